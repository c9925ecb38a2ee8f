// Stand-in for the v7 support library's AppCompatActivity, which no registry here serves:
// a plain Activity, with the platform's own action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
