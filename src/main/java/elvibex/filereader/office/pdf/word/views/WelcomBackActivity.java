package elvibex.filereader.office.pdf.word.views;

import android.os.Bundle;

import app.countdown.ActivityCountDownTimer;
import app.host.HostActivity;
import elvibex.filereader.office.pdf.word.R;

/**
 * Shown on returning to the app: after a short timer it shows the app-open ad, or closes when
 * there is none.
 */
public final class WelcomBackActivity extends HostActivity {
    public boolean isResumed;
    private final ActivityCountDownTimer timer = new ActivityCountDownTimer(this, 3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        timer.start();
    }

    @Override
    protected void onPause() {
        isResumed = false;
        timer.cancel();
        super.onPause();
    }
}
