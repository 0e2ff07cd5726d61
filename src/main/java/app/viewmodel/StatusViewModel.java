/*
 * Holds a loading flag and a view state as LiveData. Both are created without an initial value, so
 * they stay empty until something sets them.
 */
package app.viewmodel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import androidx.lifecycle.MutableLiveData;
import base.ActivityLauncher;
import app.ui.state.ViewState;
import app.db.util.CommonUtils;
import kotlin.reflect.KProperty;

public final class StatusViewModel extends ActivityLauncher {

   public static final KProperty<Object>[] fieldDescriptors;

   public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

   public MutableLiveData<ViewState> recordState = new MutableLiveData<>();

   static {
      // Created once when the class loads and shared by all instances.
      fieldDescriptors = new KProperty[]{
         new MutablePropertyReference1Impl(StatusViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0),
         new MutablePropertyReference1Impl(StatusViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0),
         new MutablePropertyReference1Impl(StatusViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""), 0)
      };
   }

}
