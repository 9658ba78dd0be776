/*
 * Holds string helpers, int-to-name lookups for billing, registration and work states, and three
 * callback implementations. The helpers append to a caller's StringBuilder and return its full
 * text. The callbacks report the installer of the running package, whether a Cursor has rows, and
 * a fixed result for a finished Task.
 */
package billing2;

import android.content.Context;
import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import app.core.SoundPlayer;

import tasks.PostInvalidArgsTask;

import version.VersionComponent;

public final class BillingHelper implements VersionComponent.Extractor, PostInvalidArgsTask.Function, Continuation {

	/**
	 * Mutates sb and returns everything in it, not just the appended part. For a builder holding
	 * "x=", the int 5 and ';' give "x=5;".
	 */
	public static String appendIntAndChar(StringBuilder sb, int i, char c) {
		sb.append(i);
		sb.append(c);
		return sb.toString();
	}

	/**
	 * Like appendIntAndChar, this changes the caller's builder and returns its whole contents.
	 */
	public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
		sb.append(a);
		sb.append(b);
		sb.append(c);
		return sb.toString();
	}

	/**
	 * Codes 1 to 17 each map to one name. Any other value, zero and negatives included, returns
	 * the four-letter text "null" rather than a null reference.
	 */
	public static String responseCodeName(int id) {
		if (id == 1) return "CLIENT_NOT_READY";
		if (id == 2) return "CLIENT_DISCONNECTED";
		if (id == 3) return "PRODUCT_NOT_EXIST";
		if (id == 4) return "CONSUME_ERROR";
		if (id == 5) return "CONSUME_WARNING";
		if (id == 6) return "ACKNOWLEDGE_ERROR";
		if (id == 7) return "ACKNOWLEDGE_WARNING";
		if (id == 8) return "FETCH_PURCHASED_PRODUCTS_ERROR";
		if (id == 9) return "BILLING_ERROR";
		if (id == 10) return "USER_CANCELED";
		if (id == 11) return "SERVICE_UNAVAILABLE";
		if (id == 12) return "BILLING_UNAVAILABLE";
		if (id == 13) return "ITEM_UNAVAILABLE";
		if (id == 14) return "DEVELOPER_ERROR";
		if (id == 15) return "ERROR";
		if (id == 16) return "ITEM_ALREADY_OWNED";
		if (id == 17) return "ITEM_NOT_OWNED";
		return "null";
	}

	/**
	 * Valid codes run from 1 to 5; anything else yields the text "null".
	 */
	public static String registrationStateName(int id) {
		if (id == 1) return "ATTEMPT_MIGRATION";
		if (id == 2) return "NOT_GENERATED";
		if (id == 3) return "UNREGISTERED";
		if (id == 4) return "REGISTERED";
		if (id == 5) return "REGISTER_ERROR";
		return "null";
	}

	/**
	 * Valid codes run from 1 to 4; anything else yields the text "null".
	 */
	public static String workStateName(int id) {
		if (id == 1) return "IDLE";
		if (id == 2) return "QUEUING";
		if (id == 3) return "QUEUED";
		if (id == 4) return "RUNNING";
		return "null";
	}

	@Override
	public String getInstallerSource(Context ctx) {
		// Asks the package manager which installer installed this app's own package.
		String pkg = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
		// With no installer recorded, the result is an empty string instead of null.
		return pkg != null ? FirebaseCommonRegistrar.a(pkg) : "";
	}

	@Override
	public Object apply(Object arg) {
		// Expects a Cursor and throws ClassCastException for anything else. It returns a boxed
		// Boolean that is true when at least one row exists.
		return ((Cursor) arg).getCount() > 0;
	}

	@Override
	public Object then(Task arg) {
		// The task argument is never read. The static field is read, the value is thrown away, and
		// the boxed 403 is returned on every call.
		Object ignored = SoundPlayer.instance;
		return 403;
	}
}
