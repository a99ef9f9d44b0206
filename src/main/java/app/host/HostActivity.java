package app.host;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class HostActivity extends AppCompatActivity {
}
