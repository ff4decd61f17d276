// Stand-in for AndroidX appcompat's popup list view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class z1_2 extends ListView {
    public z1_2(Context context) {
        super(context);
    }
}
