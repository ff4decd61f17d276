// Stand-in for AndroidX's AppCompatActivity, which no registry serves as a jar: the platform
// Activity, whose fragment manager serves as the support one.
package compat;

import android.app.Activity;
import android.app.FragmentManager;

public class CompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
