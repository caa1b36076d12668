/*
 * Wires the change-password layout to ChangePasswordBinding without binding any variables. The id
 * table maps twelve views to slots 2 to 13, and mapBindings fills a fourteen-slot array with them
 * plus the tagged root and loginContent. The constructor then casts each slot into the superclass
 * parameter order. After construction the binding is dirty until the first executeBindings pass,
 * which only clears the flag.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a view id with its slot in the bindings array; a slot changed here must
        // match the cast at the same index in the constructor, or a ClassCastException or the
        // wrong view follows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_content, 2);
        sViewsWithIds.put(R.id.current_password_icon, 3);
        sViewsWithIds.put(R.id.current_password_layout, 4);
        sViewsWithIds.put(R.id.current_password, 5);
        sViewsWithIds.put(R.id.new_password_icon, 6);
        sViewsWithIds.put(R.id.new_password_layout, 7);
        sViewsWithIds.put(R.id.new_password, 8);
        sViewsWithIds.put(R.id.warning_new_password, 9);
        sViewsWithIds.put(R.id.confirm_password_icon, 10);
        sViewsWithIds.put(R.id.confirm_password_layout, 11);
        sViewsWithIds.put(R.id.confirm_password, 12);
        sViewsWithIds.put(R.id.not_match_warning, 13);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: 0 for the coordinator root, 1 for the tagged loginContent, and 2
        // to 13 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
        );
        // Only the two tag-found views, slots 0 and 1, have their tags cleared; setRootTag then
        // records this binding on the root view.
        this.loginContent.setTag(null);
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by 0x1 and hasPendingBindings() reports pending
     * work until executeBindings() runs.
     */
    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
