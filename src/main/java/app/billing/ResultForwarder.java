/*
 * Turns one outcome object into a single call on a messaging.Completer. The kind fixed at
 * construction decides how a success value is cast and how a failure is packed. invoke casts its
 * argument to results.Outcome and asks results.Outcome.exceptionOrNull whether the wrapped value
 * holds a throwable. It then either builds a three-element failure list or wraps the success value
 * with Collections.singletonList. Both fields are final, so one instance answers the same way on
 * every call. Each case makes exactly one complete call and then returns results.Done.INSTANCE, so
 * results reach callers only through the completer and never through the return value.
 */
package app.billing;

import android.util.Log;

import collections.ArrayUtils;
import text.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * Forwards an outcome to a completer. A success is sent as a one-element list.
 * A failure is sent as [code, message, details]. Which success type is expected
 * depends on {@link #kind}.
 */
public final class ResultForwarder implements functions.OneArgFunction {
    /**
     * Each invoke that gets past its casts calls complete on this once. A second invoke on the
     * same instance calls it again, because no state records earlier calls. A null completer is
     * only noticed when invoke reaches complete, as a NullPointerException.
     */
    public final messaging.Completer callback;
    /**
     * Read only by the switch in invoke, and final, so the branch an instance takes never changes.
     * For example, kind 15 always casts a success value to SkuDetails and unpacks ErrorWithDetails
     * failures. Kind 23 always casts to tokens.Token and packs every failure generically.
     */
    public final int kind;

    /**
     * kind is stored unchecked. Values 0 to 28 select their own case, and every other value uses
     * the default branch.
     */
    public ResultForwarder(messaging.Completer completer, int kind) {
        // Neither assignment reads the other field, so their order has no effect.
        this.kind = kind;
        this.callback = completer;
    }

    /**
     * Casts result to results.Outcome without a check, so any other argument type throws
     * ClassCastException before the completer is touched. A null result throws
     * NullPointerException when the value field is read.
     */
    @Override
    public final Object invoke(Object result) {
        // Only case 0 assigns and reads this. Every other case passes its list straight to
        // complete.
        List errorList;
        // The payload is read once and shared by the exception test and the success cast, so both
        // always see the same object.
        Object value = ((results.Outcome) result).value;
        // No case falls through, because each one ends in return. Removing a return would also run
        // the next kind's code, and the completer would receive two results.
        switch (this.kind) {
            // Case 0 builds the failure list in separate statements through errorList. Cases 1 to
            // 18 compute the same list in one conditional expression.
            case 0:
                // A non-null throwable alone marks failure. The Failure check on the success path
                // is a separate test on the raw payload.
                Throwable exception = results.Outcome.exceptionOrNull(value);
                // The throwable test runs first, so a payload that carries an exception is never
                // cast to the success type and cannot raise ClassCastException there.
                if (exception != null) {
                    // ErrorWithDetails and its subclasses are sent as [code, message, details].
                    // Every other throwable is sent in the generic form.
                    if (exception instanceof ErrorWithDetails) {
                        // The cast cannot fail, because the instanceof test above admits only
                        // ErrorWithDetails and its subclasses.
                        ErrorWithDetails errorWithDetails = (ErrorWithDetails) exception;
                        // Take an ErrorWithDetails whose code is "E1", message "bad" and details
                        // null. The array built here is [E1, bad, null]: the details slot is kept
                        // even when it is null, so the failure shape stays three positions.
                        errorList = ArrayUtils.asList(new Object[]{errorWithDetails.code, errorWithDetails.message, errorWithDetails.details});
                    } else {
                        // getClass yields the runtime subclass, so the first element names the
                        // concrete exception type rather than Throwable.
                        Class<?> cls = exception.getClass();
                        // For an IllegalStateException with message "x" and no cause, the first
                        // element is "IllegalStateException" and the second is
                        // "java.lang.IllegalStateException: x", from Throwable.toString. The third
                        // is built by StringUtils.concat from the two literal prefixes, the null
                        // cause and the trace text from Log.getStackTraceString.
                        errorList = ArrayUtils.asList(new String[]{cls.getSimpleName(), exception.toString(), StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    // The failure list replaces the success list rather than adding to it, so the
                    // completer sees one shape or the other, never both.
                    this.callback.complete(errorList);
                } else {
                    // The PurchaseList cast runs after the Failure check, so a Failure payload
                    // becomes null and passes the cast. Any other non-PurchaseList, non-null value
                    // throws ClassCastException out of invoke, and complete is never called.
                    // Collections.singletonList accepts the null and gives a one-element list
                    // holding null.
                    this.callback.complete(Collections.singletonList((PurchaseList) (value instanceof results.Failure ? null : value)));
                }
                // Success and failure return the same object, so a caller of invoke cannot tell
                // them apart from the return value.
                return results.Done.INSTANCE;
            case 1:
                // Case 1 handles failures the same way as case 0 and differs only in its success
                // cast, SkuList.
                Throwable exception2 = results.Outcome.exceptionOrNull(value);
                if (exception2 != null) {
                    this.callback.complete(exception2 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception2).code, ((ErrorWithDetails) exception2).message, ((ErrorWithDetails) exception2).details}) : ArrayUtils.asList(new String[]{exception2.getClass().getSimpleName(), exception2.toString(), StringUtils.concat("Cause: ", exception2.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception2))}));
                } else {
                    // A SkuList s arrives at the completer as [s]. Kind 4 uses the same cast.
                    this.callback.complete(Collections.singletonList((SkuList) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 2:
                Throwable exception3 = results.Outcome.exceptionOrNull(value);
                if (exception3 != null) {
                    this.callback.complete(exception3 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception3).code, ((ErrorWithDetails) exception3).message, ((ErrorWithDetails) exception3).details}) : ArrayUtils.asList(new String[]{exception3.getClass().getSimpleName(), exception3.toString(), StringUtils.concat("Cause: ", exception3.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception3))}));
                } else {
                    // The success value is ignored and Collections.singletonList always receives
                    // null. Kinds 3, 12, 14, 16, 18 to 21, 25, 27 and the default do the same.
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 3:
                Throwable exception4 = results.Outcome.exceptionOrNull(value);
                if (exception4 != null) {
                    this.callback.complete(exception4 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception4).code, ((ErrorWithDetails) exception4).message, ((ErrorWithDetails) exception4).details}) : ArrayUtils.asList(new String[]{exception4.getClass().getSimpleName(), exception4.toString(), StringUtils.concat("Cause: ", exception4.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception4))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 4:
                Throwable exception5 = results.Outcome.exceptionOrNull(value);
                if (exception5 != null) {
                    this.callback.complete(exception5 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception5).code, ((ErrorWithDetails) exception5).message, ((ErrorWithDetails) exception5).details}) : ArrayUtils.asList(new String[]{exception5.getClass().getSimpleName(), exception5.toString(), StringUtils.concat("Cause: ", exception5.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception5))}));
                } else {
                    this.callback.complete(Collections.singletonList((SkuList) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 5:
                Throwable exception6 = results.Outcome.exceptionOrNull(value);
                if (exception6 != null) {
                    this.callback.complete(exception6 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception6).code, ((ErrorWithDetails) exception6).message, ((ErrorWithDetails) exception6).details}) : ArrayUtils.asList(new String[]{exception6.getClass().getSimpleName(), exception6.toString(), StringUtils.concat("Cause: ", exception6.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception6))}));
                } else {
                    // Kind 5 is the only case that expects a BillingFlow. A BillingFlow b arrives
                    // as the one-element list [b].
                    this.callback.complete(Collections.singletonList((BillingFlow) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 6:
                Throwable exception7 = results.Outcome.exceptionOrNull(value);
                if (exception7 != null) {
                    this.callback.complete(exception7 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception7).code, ((ErrorWithDetails) exception7).message, ((ErrorWithDetails) exception7).details}) : ArrayUtils.asList(new String[]{exception7.getClass().getSimpleName(), exception7.toString(), StringUtils.concat("Cause: ", exception7.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception7))}));
                } else {
                    // Kinds 6, 7 and 8 repeat case 0's PurchaseList cast. They send exactly what
                    // case 0 sends, on success and on failure.
                    this.callback.complete(Collections.singletonList((PurchaseList) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 7:
                Throwable exception8 = results.Outcome.exceptionOrNull(value);
                if (exception8 != null) {
                    this.callback.complete(exception8 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception8).code, ((ErrorWithDetails) exception8).message, ((ErrorWithDetails) exception8).details}) : ArrayUtils.asList(new String[]{exception8.getClass().getSimpleName(), exception8.toString(), StringUtils.concat("Cause: ", exception8.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception8))}));
                } else {
                    this.callback.complete(Collections.singletonList((PurchaseList) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 8:
                Throwable exception9 = results.Outcome.exceptionOrNull(value);
                if (exception9 != null) {
                    this.callback.complete(exception9 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception9).code, ((ErrorWithDetails) exception9).message, ((ErrorWithDetails) exception9).details}) : ArrayUtils.asList(new String[]{exception9.getClass().getSimpleName(), exception9.toString(), StringUtils.concat("Cause: ", exception9.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception9))}));
                } else {
                    this.callback.complete(Collections.singletonList((PurchaseList) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 9:
                Throwable exception10 = results.Outcome.exceptionOrNull(value);
                if (exception10 != null) {
                    this.callback.complete(exception10 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception10).code, ((ErrorWithDetails) exception10).message, ((ErrorWithDetails) exception10).details}) : ArrayUtils.asList(new String[]{exception10.getClass().getSimpleName(), exception10.toString(), StringUtils.concat("Cause: ", exception10.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception10))}));
                } else {
                    // Kinds 9, 11 and 13 cast to String, so a success payload of any other
                    // non-null type throws ClassCastException here instead of being forwarded.
                    this.callback.complete(Collections.singletonList((String) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 10:
                Throwable exception11 = results.Outcome.exceptionOrNull(value);
                if (exception11 != null) {
                    this.callback.complete(exception11 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception11).code, ((ErrorWithDetails) exception11).message, ((ErrorWithDetails) exception11).details}) : ArrayUtils.asList(new String[]{exception11.getClass().getSimpleName(), exception11.toString(), StringUtils.concat("Cause: ", exception11.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception11))}));
                } else {
                    // Kind 10 is the only case that expects a ConsumeParams value.
                    this.callback.complete(Collections.singletonList((ConsumeParams) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 11:
                Throwable exception12 = results.Outcome.exceptionOrNull(value);
                if (exception12 != null) {
                    this.callback.complete(exception12 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception12).code, ((ErrorWithDetails) exception12).message, ((ErrorWithDetails) exception12).details}) : ArrayUtils.asList(new String[]{exception12.getClass().getSimpleName(), exception12.toString(), StringUtils.concat("Cause: ", exception12.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception12))}));
                } else {
                    this.callback.complete(Collections.singletonList((String) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 12:
                Throwable exception13 = results.Outcome.exceptionOrNull(value);
                if (exception13 != null) {
                    this.callback.complete(exception13 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception13).code, ((ErrorWithDetails) exception13).message, ((ErrorWithDetails) exception13).details}) : ArrayUtils.asList(new String[]{exception13.getClass().getSimpleName(), exception13.toString(), StringUtils.concat("Cause: ", exception13.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception13))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 13:
                Throwable exception14 = results.Outcome.exceptionOrNull(value);
                if (exception14 != null) {
                    this.callback.complete(exception14 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception14).code, ((ErrorWithDetails) exception14).message, ((ErrorWithDetails) exception14).details}) : ArrayUtils.asList(new String[]{exception14.getClass().getSimpleName(), exception14.toString(), StringUtils.concat("Cause: ", exception14.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception14))}));
                } else {
                    this.callback.complete(Collections.singletonList((String) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 14:
                Throwable exception15 = results.Outcome.exceptionOrNull(value);
                if (exception15 != null) {
                    this.callback.complete(exception15 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception15).code, ((ErrorWithDetails) exception15).message, ((ErrorWithDetails) exception15).details}) : ArrayUtils.asList(new String[]{exception15.getClass().getSimpleName(), exception15.toString(), StringUtils.concat("Cause: ", exception15.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception15))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 15:
                Throwable exception16 = results.Outcome.exceptionOrNull(value);
                if (exception16 != null) {
                    this.callback.complete(exception16 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception16).code, ((ErrorWithDetails) exception16).message, ((ErrorWithDetails) exception16).details}) : ArrayUtils.asList(new String[]{exception16.getClass().getSimpleName(), exception16.toString(), StringUtils.concat("Cause: ", exception16.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception16))}));
                } else {
                    // Kind 15 is the only case that expects SkuDetails.
                    this.callback.complete(Collections.singletonList((SkuDetails) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 16:
                Throwable exception17 = results.Outcome.exceptionOrNull(value);
                if (exception17 != null) {
                    this.callback.complete(exception17 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception17).code, ((ErrorWithDetails) exception17).message, ((ErrorWithDetails) exception17).details}) : ArrayUtils.asList(new String[]{exception17.getClass().getSimpleName(), exception17.toString(), StringUtils.concat("Cause: ", exception17.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception17))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 17:
                Throwable exception18 = results.Outcome.exceptionOrNull(value);
                if (exception18 != null) {
                    this.callback.complete(exception18 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception18).code, ((ErrorWithDetails) exception18).message, ((ErrorWithDetails) exception18).details}) : ArrayUtils.asList(new String[]{exception18.getClass().getSimpleName(), exception18.toString(), StringUtils.concat("Cause: ", exception18.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception18))}));
                } else {
                    // The cast is to the raw List type, so any list passes whatever its element
                    // types; its elements are never checked. Kind 22 casts the same way.
                    this.callback.complete(Collections.singletonList((List) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 18:
                Throwable exception19 = results.Outcome.exceptionOrNull(value);
                if (exception19 != null) {
                    this.callback.complete(exception19 instanceof ErrorWithDetails ? ArrayUtils.asList(new Object[]{((ErrorWithDetails) exception19).code, ((ErrorWithDetails) exception19).message, ((ErrorWithDetails) exception19).details}) : ArrayUtils.asList(new String[]{exception19.getClass().getSimpleName(), exception19.toString(), StringUtils.concat("Cause: ", exception19.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception19))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 19:
                Throwable exception20 = results.Outcome.exceptionOrNull(value);
                if (exception20 != null) {
                    // From here through kind 24 no exception type is unpacked. Even an
                    // ErrorWithDetails is sent in the generic three-string form, so its code,
                    // message and details never reach the completer.
                    this.callback.complete(ArrayUtils.asList(new String[]{exception20.getClass().getSimpleName(), exception20.toString(), StringUtils.concat("Cause: ", exception20.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception20))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 20:
                Throwable exception21 = results.Outcome.exceptionOrNull(value);
                if (exception21 != null) {
                    // Log.getStackTraceString returns empty text when an UnknownHostException
                    // appears in the cause chain. In any generic failure list, the part after the
                    // "Stacktrace: " prefix may therefore be empty.
                    this.callback.complete(ArrayUtils.asList(new String[]{exception21.getClass().getSimpleName(), exception21.toString(), StringUtils.concat("Cause: ", exception21.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception21))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 21:
                Throwable exception22 = results.Outcome.exceptionOrNull(value);
                if (exception22 != null) {
                    this.callback.complete(ArrayUtils.asList(new String[]{exception22.getClass().getSimpleName(), exception22.toString(), StringUtils.concat("Cause: ", exception22.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception22))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 22:
                Throwable exception23 = results.Outcome.exceptionOrNull(value);
                if (exception23 != null) {
                    this.callback.complete(ArrayUtils.asList(new String[]{exception23.getClass().getSimpleName(), exception23.toString(), StringUtils.concat("Cause: ", exception23.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception23))}));
                } else {
                    // Kind 22 shares kind 17's List cast, but unlike kind 17 its failures never
                    // unpack ErrorWithDetails.
                    this.callback.complete(Collections.singletonList((List) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 23:
                Throwable exception24 = results.Outcome.exceptionOrNull(value);
                if (exception24 != null) {
                    this.callback.complete(ArrayUtils.asList(new String[]{exception24.getClass().getSimpleName(), exception24.toString(), StringUtils.concat("Cause: ", exception24.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception24))}));
                } else {
                    // A token t arrives as [t]. Kind 23 is the only case that casts to
                    // tokens.Token.
                    this.callback.complete(Collections.singletonList((tokens.Token) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 24:
                Throwable exception25 = results.Outcome.exceptionOrNull(value);
                if (exception25 != null) {
                    this.callback.complete(ArrayUtils.asList(new String[]{exception25.getClass().getSimpleName(), exception25.toString(), StringUtils.concat("Cause: ", exception25.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception25))}));
                } else {
                    // Kind 24 expects a tokens.Record. It is the last kind whose failures always
                    // use the generic three-string form.
                    this.callback.complete(Collections.singletonList((tokens.Record) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            case 25:
                Throwable exception26 = results.Outcome.exceptionOrNull(value);
                if (exception26 != null) {
                    // Kinds 25 and 26 unpack info.ErrorWithInfo instead of ErrorWithDetails and
                    // send [first, second, third] in field order. Here an ErrorWithDetails is
                    // packed generically unless it is also an instance of info.ErrorWithInfo.
                    this.callback.complete(exception26 instanceof info.ErrorWithInfo ? ArrayUtils.asList(new Object[]{((info.ErrorWithInfo) exception26).first, ((info.ErrorWithInfo) exception26).second, ((info.ErrorWithInfo) exception26).third}) : ArrayUtils.asList(new String[]{exception26.getClass().getSimpleName(), exception26.toString(), StringUtils.concat("Cause: ", exception26.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception26))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 26:
                Throwable exception27 = results.Outcome.exceptionOrNull(value);
                if (exception27 != null) {
                    this.callback.complete(exception27 instanceof info.ErrorWithInfo ? ArrayUtils.asList(new Object[]{((info.ErrorWithInfo) exception27).first, ((info.ErrorWithInfo) exception27).second, ((info.ErrorWithInfo) exception27).third}) : ArrayUtils.asList(new String[]{exception27.getClass().getSimpleName(), exception27.toString(), StringUtils.concat("Cause: ", exception27.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception27))}));
                } else {
                    // The success value goes to Collections.singletonList uncast, so this is the
                    // only kind that accepts a success value of any type without a
                    // ClassCastException.
                    this.callback.complete(Collections.singletonList(value instanceof results.Failure ? null : value));
                }
                return results.Done.INSTANCE;
            case 27:
                Throwable exception28 = results.Outcome.exceptionOrNull(value);
                if (exception28 != null) {
                    // pricing.ErrorWithArgs supplies only first and second, and the third slot is
                    // a literal null. This keeps the three-position shape of the other failure
                    // forms: with first "P1" and second "P2" the array is [P1, P2, null].
                    this.callback.complete(exception28 instanceof pricing.ErrorWithArgs ? ArrayUtils.asList(new Object[]{((pricing.ErrorWithArgs) exception28).first, ((pricing.ErrorWithArgs) exception28).second, null}) : ArrayUtils.asList(new String[]{exception28.getClass().getSimpleName(), exception28.toString(), StringUtils.concat("Cause: ", exception28.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception28))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            case 28:
                Throwable exception29 = results.Outcome.exceptionOrNull(value);
                if (exception29 != null) {
                    this.callback.complete(exception29 instanceof pricing.ErrorWithArgs ? ArrayUtils.asList(new Object[]{((pricing.ErrorWithArgs) exception29).first, ((pricing.ErrorWithArgs) exception29).second, null}) : ArrayUtils.asList(new String[]{exception29.getClass().getSimpleName(), exception29.toString(), StringUtils.concat("Cause: ", exception29.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception29))}));
                } else {
                    // Kind 28 packs failures like kind 27 but forwards a pricing.PriceList. It is
                    // the only ErrorWithArgs kind with a typed success value.
                    this.callback.complete(Collections.singletonList((pricing.PriceList) (value instanceof results.Failure ? null : value)));
                }
                return results.Done.INSTANCE;
            // Every kind outside 0 to 28, negative ones included, lands here. It matches kind 27
            // on failure and sends Collections.singletonList(null) on success.
            default:
                Throwable exception30 = results.Outcome.exceptionOrNull(value);
                if (exception30 != null) {
                    // Because nothing rejects an out-of-range kind, a forwarder built with one
                    // raises no error at construction or here.
                    this.callback.complete(exception30 instanceof pricing.ErrorWithArgs ? ArrayUtils.asList(new Object[]{((pricing.ErrorWithArgs) exception30).first, ((pricing.ErrorWithArgs) exception30).second, null}) : ArrayUtils.asList(new String[]{exception30.getClass().getSimpleName(), exception30.toString(), StringUtils.concat("Cause: ", exception30.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception30))}));
                } else {
                    this.callback.complete(Collections.singletonList(null));
                }
                // Every path through the switch, default included, ends in this same return, so
                // invoke never returns null.
                return results.Done.INSTANCE;
        }
    }
}
