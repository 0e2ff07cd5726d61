package app.adapters;

import app.binding.ReportBinding;
import app.items.ReportItem;
import base.ActivityLauncher;
import app.recycler.BindingAdapter;

import com.taldaren.heartratepro.manage.R;

public class ReportAdapter extends BindingAdapter<ReportBinding, ActivityLauncher> {

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.dw;
  }

  public final ReportItem findSelectedItem() {
    for (Object element : this.items) {
      if (element instanceof ReportItem) {
        ReportItem reportItem = (ReportItem) element;
        if (reportItem.selected) {
          return reportItem;
        }
      }
    }
    return null;
  }
}
