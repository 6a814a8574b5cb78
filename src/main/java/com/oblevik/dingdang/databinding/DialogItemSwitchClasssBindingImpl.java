/*
 * Binds a ClasssBo to the switch-class item views. The constructor collects eight views into a
 * bindings array, hands six to the superclass, clears their lookup tags and marks the whole
 * binding dirty. setData stores the item, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears mDirtyFlags under the object's lock, reads the item's strings and three
 * show flags, and writes the texts, the avatar and three visibilities. mDirtyFlags is the state
 * shared between the setters and the binding pass, and each method here touches it only inside
 * synchronized(this).
 */
package com.oblevik.dingdang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.school.bo.ClasssBo;

public class DialogItemSwitchClasssBindingImpl extends DialogItemSwitchClasssBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // ll and ck carry no bound expressions, so they are found by id into slots 6 and 7; the bound
    // views occupy slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 6);
    sViewsWithIds.put(R.id.ck, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView3;

  public DialogItemSwitchClasssBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the bindings array length, one slot for each index from 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogItemSwitchClasssBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: ck 7, classsName 4, head 1, ll 6, name 2, schoolName
    // 5, while slots 0 and 3 stay here as mboundView0 and mboundView3. The 0 means no observable
    // fields are tracked, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatCheckBox) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
        , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags mapBindings used to locate the bound views, so none of them keeps a binding
    // tag.
    this.classsName.setTag(null);
    this.head.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    this.schoolName.setTag(null);
    // Links root to this binding so the binding can later be found from the view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every bound view even if setData
    // is never called; in that case data is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. Like setData's 0x1, it falls inside the 0x3 mask that
      // executeBindings tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setData or invalidateAll until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.data is accepted. Any other id returns false and changes nothing, and a
      // non-ClasssBo value for BR.data throws ClassCastException at the cast.
      if (BR.data == variableId) {
        setData((ClasssBo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ClasssBo Data) {
    // The field is written before the dirty bit, so the pass that the bit triggers reads the new
    // item; the lock guards only the flag word.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that BR.data changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setData that arrives during the pass sets a fresh
    // bit and causes another pass, instead of being wiped unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataClasssNo1 = null;
    java.lang.String dataSchoolName = null;
    java.lang.String dataAvatar = null;
    int dataShowClasssnameViewVISIBLEViewGONE = 0;
    int dataShowSchoolNameViewVISIBLEViewGONE = 0;
    java.lang.String dataClassName = null;
    boolean dataShowCourseName = false;
    int dataShowCourseNameViewVISIBLEViewGONE = 0;
    java.lang.String dataCourseName = null;
    boolean dataShowClasssname = false;
    boolean dataShowSchoolName = false;
    // One read of mData keeps the whole pass on a single item even if setData swaps it meanwhile.
    com.oblevik.dingdang.business.school.bo.ClasssBo data = mData;

    // Both 0x1 from setData and 0x2 from invalidateAll lead here; if neither bit is set, nothing
    // is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the strings stay null and the three show flags stay false, so the texts
        // become empty and classsName, mboundView3 and schoolName become GONE.
        if (data != null) {
          // read data.showCourseName()
          dataShowCourseName = data.showCourseName();
          // read data.classsNo1
          dataClasssNo1 = data.getClasssNo1();
          // read data.schoolName
          dataSchoolName = data.getSchoolName();
          // read data.avatar
          dataAvatar = data.getAvatar();
          // read data.showSchoolName()
          dataShowSchoolName = data.showSchoolName();
          // read data.className
          dataClassName = data.getClassName();
          // read data.showClasssname()
          dataShowClasssname = data.showClasssname();
          // read data.courseName
          dataCourseName = data.getCourseName();
        }
      // Each show flag records its chosen branch in a pair of local bits, per the mapping below:
      // course name 0x20 shown or 0x10 hidden, school name 0x8 or 0x4, class name 0x80 or 0x40.
      if((dirtyFlags & 0x3L) != 0) {
        if(dataShowCourseName) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataShowSchoolName) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataShowClasssname) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }


        // read data.showCourseName() ? View.VISIBLE : View.GONE
        dataShowCourseNameViewVISIBLEViewGONE = ((dataShowCourseName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.showSchoolName() ? View.VISIBLE : View.GONE
        dataShowSchoolNameViewVISIBLEViewGONE = ((dataShowSchoolName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read data.showClasssname() ? View.VISIBLE : View.GONE
        dataShowClasssnameViewVISIBLEViewGONE = ((dataShowClasssname) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: for an item with showSchoolName() true and showCourseName() false, schoolName is
    // VISIBLE and mboundView3 is GONE, which also frees its layout space. name shows classsNo1 and
    // mboundView3 shows the course name.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.classsName, dataClassName);
      this.classsName.setVisibility(dataShowClasssnameViewVISIBLEViewGONE);
      // The avatar string, including null, is passed together with head to
      // ImageHelper.displayHeadImageWithPrefix.
      com.oblevik.dingdang.framworkproxy.ImageHelper.displayHeadImageWithPrefix(this.head, dataAvatar);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCourseName);
      this.mboundView3.setVisibility(dataShowCourseNameViewVISIBLEViewGONE);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataClasssNo1);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, dataSchoolName);
      this.schoolName.setVisibility(dataShowSchoolNameViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.showSchoolName() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): data.showSchoolName() ? View.VISIBLE : View.GONE
      flag 4 (0x10L): data.showCourseName() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): data.showCourseName() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): data.showClasssname() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): data.showClasssname() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
