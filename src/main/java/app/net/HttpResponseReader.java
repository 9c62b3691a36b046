/*
 * Wraps an opened HttpURLConnection to report failures and to disconnect it on close. For a
 * non-2xx response, readErrorBody builds a message from the URL, the status code and the server's
 * error body.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.LogUtils;

public final class HttpResponseReader implements Closeable {
  public final HttpURLConnection connection;

  public HttpResponseReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  /** Returns null for a 2xx response, otherwise the status line followed by the error body. */
  public final String readErrorBody() {
    boolean successful = false;
    try {
      // Integer division counts 200 to 299 as success. If the status can't be read, the error path
      // runs, and if its second status read also fails, that exception's message is returned.
      if (this.connection.getResponseCode() / 100 == 2) {
        successful = true;
      }
    } catch (IOException e) {
    }
    if (successful) {
      return null;
    }
    try {
      StringBuilder message = new StringBuilder().append("Unable to fetch ").append(this.connection.getURL())
          .append(". Failed with ").append(this.connection.getResponseCode()).append("\n");
      InputStream errorStream = this.connection.getErrorStream();
      // With no error stream only the status line is returned; otherwise each body line is
      // appended followed by a newline.
      if (errorStream == null) {
        return message.toString();
      }
      BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
      StringBuilder body = new StringBuilder();
      try {
        String line;
        while ((line = reader.readLine()) != null) {
          body.append(line);
          body.append('\n');
        }
      } finally {
        try {
          reader.close();
        } catch (Exception e) {
        }
      }
      return message.append(body.toString()).toString();
    } catch (IOException e) {
      LogUtils.warn("get error failed ", e);
      return e.getMessage();
    }
  }

  @Override
  public final void close() {
    connection.disconnect();
  }
}
