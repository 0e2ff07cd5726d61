package pager;

/** A chart pager that ChartRefreshTask can move to a page. */
public final class ChartPager {

    public interface Controller {
        void selectPosition(int position);
    }
}
