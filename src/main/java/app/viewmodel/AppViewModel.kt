/*
 * View model tied to the Application, and clearing it does nothing extra.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppViewModel(app: Application) : AndroidViewModel(app) {

    override fun onCleared() {
    }
}
