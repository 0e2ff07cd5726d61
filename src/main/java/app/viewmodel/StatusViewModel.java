package app.viewmodel;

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
      fieldDescriptors = new KProperty[]{
         new TMn5r.EM7lEwz_2(StatusViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")),
         new TMn5r.MoYhO_2(StatusViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant("")),
         new TMn5r.MoYhO_2(StatusViewModel.class, CommonUtils.decodeConstant(""), CommonUtils.decodeConstant(""))
      };
   }

}
