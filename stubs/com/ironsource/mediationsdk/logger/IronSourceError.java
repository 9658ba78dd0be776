/* Stand-in for the ironSource (Unity LevelPlay) SDK's class com.ironsource.mediationsdk.logger.IronSourceError (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package com.ironsource.mediationsdk.logger;

/**
 * Has no getErrorCode or getErrorMessage, unlike the SDK class.
 */
public class IronSourceError {
}
