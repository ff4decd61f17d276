// Stand-in for AndroidX's AppCompatActivity under its other name: the same base as CompatActivity.
package ui;

import compat.CompatActivity;

public class BaseActivity extends CompatActivity {
}
