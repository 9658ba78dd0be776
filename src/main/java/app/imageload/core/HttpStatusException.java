/*
 * IOException whose message appends the status, as in "Not found, status code: 404".
 */
package app.imageload.core;

import java.io.IOException;

public final class HttpStatusException extends IOException
{
    public HttpStatusException(int statusCode, String message, IOException cause)
    {
        super(message + ", status code: " + statusCode, cause);
    }
}
