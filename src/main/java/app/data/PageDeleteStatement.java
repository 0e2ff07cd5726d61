package app.data;

import IKETukV.WMzi_2;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import vpk.EM7lEwz_2;
import vpk.XcZs5Z6_2;

public final class PageDeleteStatement extends XcZs5Z6_2 {
  @Override
  public final String QG() {
    return CommonUtils.decodeConstant("");
  }

  @Override
  public final void XcZs5Z6(WMzi_2 statement, Object obj) {
    Page entry = (Page) obj;
    int _step = 1;
    statement.cIwnm36(_step++, entry.id);
  }

  public PageDeleteStatement(EM7lEwz_2 database) {
    super(database);
  }
}
