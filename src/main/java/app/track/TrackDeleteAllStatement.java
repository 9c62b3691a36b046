package app.track;

import app.dispatch.o_2;
import app.dispatch.u_2;

public final class TrackDeleteAllStatement extends u_2 {
  public TrackDeleteAllStatement(o_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM Track";
    return _query;
  }
}
