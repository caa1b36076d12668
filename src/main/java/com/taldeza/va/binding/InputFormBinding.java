/*
 * Binds a CashbackLabels value to four text inputs. The constructor resolves six views, passes
 * them to AbstractInputFormBinding and calls markDirty. setDetails stores a new value, sets its
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags, and when
 * either bit is set it copies code, name, label and note into the inputs.
 */
package com.taldeza.va.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputFormBinding extends AbstractInputFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // With no id map, mapBindings has no ids to look up and fills slots 0 to 5 from the
        // layout's binding tags alone.
        viewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the field order: firstInput takes slot 3 and secondInput takes
        // slot 2, while thirdInput and fourthInput take slots 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.linearLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and bit 0x1 means details changed. executeBindings
            // tests the mask 0x3, so either bit is enough to refresh all four inputs.
            mDirtyFlags = 0x2L;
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
    public void setDetails(com.taldeza.va.devicecashback.databinding.CashbackLabels Details) {
        // The value is stored outside the lock and before the flag is set. executeBindings reads
        // whatever mDetails holds when it runs, not the value it held when the flag was raised.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 4 to registered property-change callbacks before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setDetails call that
            // arrives during binding sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldeza.va.devicecashback.databinding.CashbackLabels details = mDetails;
        java.lang.String detailsCode = null;
        java.lang.String detailsName = null;
        java.lang.String detailsLabel = null;
        java.lang.String detailsNote = null;

        // For example, right after construction the flags are 0x2, and a setDetails call raises
        // them to 0x3; both values pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // When details is null, all four locals stay null, so every input is given null
                // text.
                if (details != null) {
                    // read details.code
                    detailsCode = details.code;
                    // read details.label
                    detailsLabel = details.label;
                    // read details.note
                    detailsNote = details.note;
                    // read details.name
                    detailsName = details.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, detailsCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, detailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, detailsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, detailsNote);
        }
    }
}
