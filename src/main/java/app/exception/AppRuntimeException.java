/*
 * Unchecked exception offering the three standard RuntimeException constructor forms: none,
 * message, or message and cause.
 */
package app.exception;

/** @noinspection unused*/
public final class AppRuntimeException extends RuntimeException{
    public AppRuntimeException(){
        super();
    }
    public AppRuntimeException(String msg,Throwable causedBy){
        super(msg,causedBy);
    }
    public AppRuntimeException(String msg){
        super(msg);
    }
}
