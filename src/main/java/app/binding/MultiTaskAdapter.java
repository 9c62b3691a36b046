/*
 * One adapter object implements six interfaces. What it actually does depends on which constructor
 * built it and what it stored in first and second. Each interface method casts first and/or second
 * to the type it needs, so an instance works only for the method matching how it was built; other
 * calls throw ClassCastException. Only i() reads kind: 4 parses a JSON response stream into a vz0,
 * and every other value inserts an offline ping row into SQLite and asks for a scheduler.
 */
package app.binding;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.JsonReader;

import b9.c72;
import b9.e01;
import b9.fj2;
import b9.g60;
import b9.gj2;
import b9.gw1;
import b9.gy;
import b9.h60;
import b9.j62;
import b9.lu;
import b9.m11;
import b9.n11;
import b9.n50;
import b9.r80;
import b9.t50;
import b9.ug1;
import b9.vi1;
import b9.vz0;
import b9.w80;
import b9.wc1;
import b9.xc0;
import b9.y10;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

import t9.x4_2;

public final class MultiTaskAdapter implements c8.c_2,gw1,j62,vi1,wc1,k9.a0_2
{
	/**
	 * Set by every constructor; the typed constructors fix it at 6 and 9. i() compares it only
	 * with 4.
	 */
	public final int kind;
 /**
  * Left null by the x4_2 constructor, which assigns only kind and second.
  */
 public Object first;
    public final Object second;
    public MultiTaskAdapter(Object o, Object o2,int kind)
    {
		this.first=o;
		this.kind=kind;
       	 this.second=o2;
    }
    /**
     * Keeps o2 as first and t as second; the first argument o is not stored.
     */
    public MultiTaskAdapter(Object o, Object o2,Object t,int kind)
    {
       	 this.first=o2;
		this.kind=kind;
       	 this.second=t;
    }

    /**
     * Kind 6 is not 4, so i() on such an instance takes the database branch.
     */
    public MultiTaskAdapter(fj2 task, lu listener) 
{	this.kind=6;
		this.first=task;
		this.second=listener;
}
public MultiTaskAdapter(x4_2 service) {
		this.kind=9;
	    this.second = service;
		
	}
	@Override
   	public final c72 a_6(){
		// Requires first to be a w80 and second a j62; any other construction throws
		// ClassCastException here.
		w80 config= (w80)this.first;
		j62 ad = (j62)this.second;
		c72 inner = ad.a_6();
		xc0 listener = new xc0(config, 6);
		// The result is built from the inner result, the config's w, J and K fields, the config
		// itself and an xc0 made from the config.
		return new r80(config.w, inner, config.J, config.K, config, listener);
	}
	@Override
    public final void e(Object object) {
	 ((h60)this.first).i_4(object);
        }
        
    @Override
    public final void f(q7.b_2 event) {
		 // A RemoteException is caught and passed to t50.e with an empty message, so f never
		 // propagates it.
		 try {
            ((gy)this.first).t(event.a());
        }
        catch (RemoteException remoteException) {
            t50.e("", remoteException);
        }
	}
	
  // kind 4 parses a stored JSON response; every other kind buffers an offline ping
  @Override
  public final Object i(Object obj) throws ug1 {
      // Every kind except 4, including 6 and 9, falls to the default branch.
      switch(this.kind)
		{
	default:
	{
		// In this branch obj must be a SQLiteDatabase, first an m11 and second an n11.
		SQLiteDatabase database = (SQLiteDatabase)obj;
		m11 pingBuffer = (m11)this.first;
		n11 ping = (n11)this.second;
		// Throws NullPointerException when first is null, before any row is written.
		Objects.requireNonNull(pingBuffer);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.a));
        contentValues.put("gws_query_id", ping.b);
        contentValues.put("url", ping.c);
        // The stored state is d minus one; for example d = 1 is saved as 0.
        contentValues.put("event_state", Integer.valueOf(ping.d - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        final a8.n1_2 util = w7.p_2.C.c;
        final a8.j0_2 scheduler = a8.n1_2.N(pingBuffer.u);
        // When N returns null no scheduler is called, and the inserted row stays in the table.
        if (scheduler != null) {
            try {
                scheduler.zze(com.google.android.gms.dynamic.ObjectWrapper.wrap(pingBuffer.u));
            }
            catch (RemoteException ex) {
                // A scheduling failure is reported but not rethrown, so the method still returns
                // normally.
                a8.c1_2.l("Failed to schedule offline ping sender.", ex);
            }
        }
        return null;
	}
	 case(4):{
		 
		 // In kind 4, obj is the response stream. No charset is given, so the reader decodes with
		 // the platform default.
		 InputStream inputStream = (InputStream)obj;
		 InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		 e01 response;
         try
		 {
            final JsonReader jsonReader = new JsonReader(inputStreamReader);
            // Defaults apply when a key is absent: empty body, response code 0, latency -1 and an
            // empty header map.
            String body = "";
			 int responseCode = 0;
            long latency = -1L;
            HashMap headers = new HashMap<>();
            jsonReader.beginObject();
            // Keys are matched by exact name; any other key is passed to skipValue, which consumes
            // its whole value, nested objects included.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if ("response".equals(name)) {
                    responseCode = jsonReader.nextInt();
                }
                else if ("body".equals(name)) {
                    body = jsonReader.nextString();
                }
                else if ("latency".equals(name)) {
                    latency = jsonReader.nextLong();
                }
                else if ("headers".equals(name)) {
                    // A repeated headers key replaces the earlier map instead of merging into it.
                    headers = new HashMap<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        headers.put(jsonReader.nextName(), a8.k0_2.c(jsonReader));
                    }
                    jsonReader.endObject();
                }
                else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            response = new e01();
            response.a = responseCode;
            if (body != null) {
                response.c = body;
            }
            response.d = latency;
            response.b = headers;
        }
        catch (IOException | IllegalStateException | NumberFormatException | AssertionError req) {
            throw new ug1("Unable to parse Response", req);
        }
	finally {
            // Closes the reader, and through it the stream, whether parsing succeeded or threw.
            com.google.android.gms.common.util.IOUtils.closeQuietly(inputStreamReader);
        }
		 // first and second are cast only after parsing, so a parse error surfaces as ug1 before
		 // any cast can fail.
		 JSONObject object = (JSONObject)this.first;
		 y10 cnfg = (y10)this.second;
		 return new vz0(response, object, cnfg);
	 }

	}

}


@Override
public final n50 g(k9.n_2 input){
	// Calls a() on the n50 held in first, then applies f with the String in second and the input,
	// and returns that same object.
	n50 result= ((n50)this.first).a();
	result.f((String)this.second,input);
	return result;
}
@Override
public final void i_4(Object result){
     gj2 value=(gj2)result;
	}

	@Override
	public final void u(Throwable error){
// Whatever the error, a_8 is called on the g60 held in second; the Throwable itself is not passed
// on.
g60 listener=(g60)this.second;
listener.a_8();
}
}
