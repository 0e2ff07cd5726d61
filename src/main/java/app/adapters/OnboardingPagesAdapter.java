package app.adapters;

import app.core.AppContext;
import app.items.FunctionItem;
import base.ActivityLauncher;
import app.recycler.BindingAdapter;

import androidx.databinding.ViewDataBinding;

import com.taldaren.heartratepro.manage.R;

public final class OnboardingPagesAdapter extends BindingAdapter<ViewDataBinding, ActivityLauncher> {

  public final int lastItemViewType;

  public OnboardingPagesAdapter() {
    lastItemViewType = 1;
    this.populateItems();
    this.items.add(new FunctionItem(R.drawable.ld, ResourceUtils.resourcesOf(AppContext.instance).getString(
            R.string.hx,
            AppContext.getString(R.string.app_name)
            ),
            AppContext.getString(R.string.hq)
    ));
    this.items.add(new FunctionItem(R.drawable.le,
            AppContext.getString(R.string.hy),
            AppContext.getString(R.string.hr)
    ));
    this.items.add(new FunctionItem(R.drawable.lf,
            AppContext.getString(R.string.hz),
            AppContext.getString(R.string.hs)
    ));
    this.items.add(new FunctionItem(R.drawable.ja,
            AppContext.getString(R.string.i0),
            AppContext.getString(R.string.ht)
    ));
  }

  @Override
  public int getItemViewType(int position) {
    return position == (this.items.size() - 1) ? lastItemViewType : 0;
  }

  @Override
  public int getLayoutId(int viewType) {
    int layoutId;
    if (viewType == this.lastItemViewType) {
      layoutId = R.layout.dk;
    } else {
      layoutId = R.layout.dl;
    }
    return layoutId;
  }
}
