/* Replacement for MaterialIconView (net.steamcrafted.materialiconlib), which no registry here serves: only the members this app calls, written from its callers. */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An icon whose colour setColor sets, by tinting the image (android:src) the layout gives. */
public class MaterialIconView extends ImageView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
