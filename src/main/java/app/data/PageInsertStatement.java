package app.data;

import IKETukV.WMzi_2;
import app.cache.model.Page;
import app.db.util.CommonUtils;
import vpk.EM7lEwz_2;
import vpk.yr_2;

public final class PageInsertStatement extends yr_2 {
  @Override
  public final String QG() {
    return CommonUtils.decodeConstant("trLGpry8ire7j6KwtbS3laq5wLuMwaPdsuLVz6zL3MrPgZbGy8fVjcvazdnGwZnE5tDc3MqUydjUssvIxOrN38yYzMXG08Xozd62y9XOuM/Sy9rDnoHBrbjBprSNjOHW1tTTzpGujY6Wi4+0jaqYq5igig==");
  }

  @Override
  public final void XcZs5Z6(WMzi_2 statement, Object instance) {
    Page value = (Page) instance;
    int _step = 1;
    statement.cIwnm36(_step++, value.id);
    int _step_1 = 2;
    String _tmp = value.title;
    if (_tmp == null) {
      statement.TEosMw(_step_1++);
    } else {
      statement.dz9(_step_1++, _tmp);
    }
    int _step_2 = 3;
    statement.cIwnm36(_step_2++, value.rank);
    int _step_3 = 4;
    statement.cIwnm36(_step_3++, (value.active ? 1L : 0L));
    int _step_4 = 5;
    statement.cIwnm36(_step_4++, value.sortOrder);
  }

  public PageInsertStatement(EM7lEwz_2 database) {
    super(database);
  }
}
