// Stand-in for androidx.fragment's FragmentActivity, served only as an AAR that needs a dozen more; see README.
package androidx.fragment.app;

import android.app.Activity;

/**
 * The activity that the sticker keyboard is made with.
 */
public class FragmentActivity extends Activity {
}
