/*
 * Binds a layout with a WebView and an agree button bar that has no bound variables. mapBindings
 * fills seven slots, six views go to AbstractWebAgreeBinding, and the RelativeLayout in slot 2 is
 * kept as mboundView2. markDirty then requests one executeBindings pass that only clears the dirty
 * flags.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class WebAgreeBinding extends AbstractWebAgreeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.empty_state, 3);
        viewsWithIds.put(R.id.webview, 4);
        viewsWithIds.put(R.id.agree_button_bar, 5);
        // Slots 3 to 6 come from these ids. Slots 0 to 2 hold the CoordinatorLayout, LinearLayout
        // and RelativeLayout, which are not in the map, so 7 slots are passed to mapBindings.
        viewsWithIds.put(R.id.terms_and_conditions_agree_button, 6);
    }
    private final android.widget.RelativeLayout mboundView2;

    private long mDirtyFlags = -1L;
    public WebAgreeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private WebAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the bar is slot 5, the
        // empty state slot 3, the button slot 6 and the WebView slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.webkit.WebView) bindings[4]
            );
        this.linearLayout.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        // Only the three views outside the id map have their tags reset before setRootTag records
        // this binding on the root.
        this.mboundView2.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // This single bit keeps hasPendingBindings true until the next executeBindings pass
            // sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // no bound variables; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
