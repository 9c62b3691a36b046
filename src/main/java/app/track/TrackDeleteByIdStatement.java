package app.track;

import app.dispatch.o_2;
import app.dispatch.u_2;

public final class TrackDeleteByIdStatement extends u_2 {
  public TrackDeleteByIdStatement(o_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM Track WHERE trackId =?";
    return _query;
  }
}
