// Stand-in for the hongyang FlowLayout library (com.zhy.view.flowlayout; not served by any registry
// here), written for this project from its callers.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The child of a {@link TagFlowLayout} that holds one tag view from the adapter and takes the
 * clicks for it.
 */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
