/*
 * Turns a results.Outcome into a list and hands it to a messaging.Completer. The success payload
 * is cast according to an int fixed when the instance is built. invoke casts its argument and asks
 * results.Outcome.exceptionOrNull for a Throwable. On a failure it builds a three-slot error
 * array, either from an ErrorWithDetails or from any other exception; on success it wraps one
 * value in a singleton list. Of the 29 numbered variants, eleven forward null without reading the
 * value, five cast to String, nine to ResultMessage, one to List, one to DetailsMessage and two to
 * ResponseMessage, which the default branch also uses. Both fields are final and invoke writes no
 * state, so repeated calls on one instance always take the same branch.
 */
package app.billing;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import messaging.Completer;

/**
 * One class serves many calls. The variant fixed at construction only decides how a success value
 * is cast before it reaches the completer. Every branch calls complete exactly once per invoke and
 * returns results.Done.INSTANCE, whether the call failed or succeeded.
 */
public final class ResultCallback implements functions.OneArgFunction {
    /**
     * Selects the switch branch inside invoke. It is read on every call but, being final, never
     * changes, so an instance applies one cast rule for its whole life.
     */
    public final int variant;
    /**
     * Receives the lists built in invoke: a three-slot error array on failure or a singleton list
     * on success. It is public and final, so callers can read which completer an instance targets
     * but cannot swap it.
     */
    public final Completer completer;

    /**
     * The argument order is completer first and variant second, the reverse of the field
     * declarations, so two ints would not be confused but a mix-up of callers' arguments would not
     * compile anyway. No range check is made here: a variant such as 29 or -1 is accepted and only
     * reaches the default branch when invoke runs.
     */
    public ResultCallback(Completer completer, int variant) {
        this.variant = variant;
        this.completer = completer;
    }

    // Each variant unwraps a different success payload type; failures are passed on as an error list.
    @Override
    public final Object invoke(Object obj) {
        // invoke takes Object to fit the interface signature. Anything other than a results.Outcome throws
        // ClassCastException here, before the completer is reached, so this call then completes
        // nothing.
        results.Outcome result = (results.Outcome) obj;
        // The switch has no fall-through, because every case block ends in its own return, so one
        // body runs per call. Since each case and the default return, the method needs no return
        // after the switch.
        switch (this.variant) {
            // Null-payload variant, shared with 4, 5, 8, 11, 13, 16, 17, 19, 22 and 24. The
            // success value is never read or cast here, so even a value of an unexpected type
            // completes with a list holding a single null.
            case 0: {
                // result.value goes straight into exceptionOrNull without a local, since this
                // variant has no later use for it. If obj was null, the cast above succeeds and
                // this field read throws NullPointerException before any list is built.
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                // A non-null Throwable from results.Outcome.exceptionOrNull selects the failure path. Only when it is
                // null is anything forwarded as a payload.
                if (exception != null) {
                    // Left unassigned on purpose: both arms of the following if assign it, which
                    // satisfies Java's definite-assignment rule before complete reads it.
                    List list;
                    // The structured error type is tested first, so its own code, message and
                    // details reach the receiver instead of the generic class-name and stack-trace
                    // text built in the else branch.
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        // The array is typed Object, so code, message and details go in with
                        // whatever types they are declared with, in slots 0, 1 and 2. The fallback
                        // array, by contrast, can only hold Strings.
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        // Any other exception fills the same three positions, so a receiver reads
                        // index 0, 1 and 2 the same way for both shapes. For example, new
                        // IllegalStateException("x") gives "IllegalStateException" first and
                        // "java.lang.IllegalStateException: x" second. The third entry comes from
                        // text.StringUtils.concat over the "Cause: " label, the cause (null when none was set),
                        // the ", Stacktrace: " label and the stack trace text.
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    // The error list goes to the completer as it is, without the
                    // Collections.singletonList call used on the success path.
                    this.completer.complete(list);
                } else {
                    // Collections.singletonList yields an immutable one-element list. With null as
                    // its element, the receiver sees a list of size one whose entry is null, which
                    // is how these variants report success; the failure arrays built above have
                    // three slots instead.
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // String variant, shared with 12, 14, 18 and 20. The only line that differs from the
            // ResultMessage variants is the cast on the success path.
            case 1: {
                // Kept in a local because it is read twice: once by exceptionOrNull and again for
                // the cast on the success path.
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    // This structured-error test is repeated in full in every numbered case and in
                    // the default branch. A change to the error shape has to be made in all thirty
                    // blocks, or some variants will report errors differently from others.
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        // getSimpleName returns an empty string for an anonymous exception class,
                        // so slot 0 can be empty while slot 1, built by toString, still carries
                        // the binary class name.
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // A success value that is a results.Failure is forwarded as null instead of being cast,
                    // and a null value also passes through as null. Any other value must be a
                    // String, or the cast throws ClassCastException before complete runs.
                    String payload = (String) (value instanceof results.Failure ? null : value);
                    // For example, a success value "abc" arrives as a one-element list holding
                    // "abc". A null or results.Failure value yields the same one-null list that
                    // variant 0 sends.
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant; the same body appears under 3, 6, 7, 10, 21, 23, 27 and 28.
            case 2: {
                Object value = result.value;
                // exceptionOrNull is consulted before any cast, so a failure never reaches the
                // ResultMessage cast and cannot throw ClassCastException on this path.
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // This uses the same results.Failure-to-null rule as variant 1, but here a success
                    // value must be a ResultMessage.
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    // The list holds one element: the ResultMessage, or null when the value was
                    // null or a results.Failure.
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // The body is identical to variant 2. The two labels are kept as separate cases rather
            // than stacked on one body, so editing one does not change the other.
            case 3: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // A success value of any other type throws ClassCastException out of invoke at
                    // this line, after exceptionOrNull has already returned null.
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Another null-payload variant, identical to 0.
            case 4: {
                // With no payload cast on either path, a ClassCastException in this variant can
                // only come from the cast of obj at the top of invoke. The ErrorWithDetails cast
                // below is guarded by instanceof.
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant with the same body as 4; a non-null success value is ignored
            // rather than forwarded.
            case 5: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        // Here slot 0 is the error's own code, while in the fallback it is the
                        // simple class name. A receiver that needs to know which shape it got must
                        // rely on the values, not the positions.
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        // Throwable.toString gives only the class name when the message is null.
                        // For example, new IllegalStateException() yields "IllegalStateException"
                        // in slot 0 and "java.lang.IllegalStateException" in slot 1.
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant, same body as 2; only the case number selects it.
            case 6: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // Because results.Failure is tested before the cast, a success value that is a
                    // results.Failure never reaches the ResultMessage cast and so cannot throw
                    // here.
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant, same body as 2.
            case 7: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 8: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // List variant, the only one that casts the success value to List.
            case 9: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // The cast is to raw List, so element types are not checked; a list with any
                    // contents passes.
                    List payload = (List) (value instanceof results.Failure ? null : value);
                    // The payload list is wrapped once more, so the receiver gets a list whose
                    // single element is the payload list. A success value [a, b] arrives as [[a,
                    // b]], and a null value arrives as [null].
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant, same body as 2.
            case 10: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 11: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // String variant, same body as 1.
            case 12: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // For example, a success value "ok" arrives as a one-element list holding
                    // "ok", while an Integer value throws ClassCastException at this cast instead.
                    String payload = (String) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 13: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // String variant, same body as 1.
            case 14: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        // Log.getStackTraceString returns an empty string when the throwable or
                        // any of its causes is an UnknownHostException, so for such failures the
                        // stack-trace part of slot 2 carries no trace text.
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    String payload = (String) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // DetailsMessage variant, the only one that targets that type.
            case 15: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // This applies the same Failure-to-null rule as the other cast variants, with
                    // DetailsMessage as the target type. Any other non-null success value throws
                    // ClassCastException here.
                    DetailsMessage payload = (DetailsMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 16: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 17: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // String variant, same body as 1.
            case 18: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    String payload = (String) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 19: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // String variant, same body as 1; this is the last of the five String cases.
            case 20: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    String payload = (String) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant, same body as 2.
            case 21: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, same body as 0.
            case 22: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant, same body as 2.
            case 23: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // Null-payload variant, the last of the eleven that forward null on success.
            case 24: {
                Throwable exception = results.Outcome.exceptionOrNull(result.value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    this.completer.complete(Collections.singletonList(null));
                }
                return results.Done.INSTANCE;
            }
            // ResponseMessage variant, sharing its body with 26 and with the default branch.
            case 25: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // The cast checks the runtime class, so only a ResponseMessage, null or
                    // results.Failure gets past this line; null and results.Failure both become a
                    // one-null list.
                    ResponseMessage payload = (ResponseMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResponseMessage variant, same body as 25.
            case 26: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResponseMessage payload = (ResponseMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant, same body as 2.
            case 27: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            // ResultMessage variant and the highest numbered case.
            case 28: {
                Object value = result.value;
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    ResultMessage payload = (ResultMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
            default: {
                // Every variant outside 0 to 28 ends up here. A failure still completes normally,
                // because the error path does no cast. A success value that is neither a
                // ResponseMessage, a results.Failure nor null throws ClassCastException at the cast below.
                Object value = result.value;
                // As in every branch, a failure is decided before the cast, so an unknown variant
                // still delivers a proper three-slot error array when the outcome failed.
                Throwable exception = results.Outcome.exceptionOrNull(value);
                if (exception != null) {
                    List list;
                    if (exception instanceof ErrorWithDetails) {
                        ErrorWithDetails error = (ErrorWithDetails) exception;
                        list = collections.ArrayUtils.asList(new Object[]{error.code, error.message, error.details});
                    } else {
                        list = collections.ArrayUtils.asList(new String[]{exception.getClass().getSimpleName(), exception.toString(), text.StringUtils.concat("Cause: ", exception.getCause(), ", Stacktrace: ", Log.getStackTraceString(exception))});
                    }
                    this.completer.complete(list);
                } else {
                    // This shares the ResponseMessage cast with variants 25 and 26. An unknown
                    // variant whose success value is a ResponseMessage therefore completes just as
                    // those two do, with a one-element list holding it.
                    ResponseMessage payload = (ResponseMessage) (value instanceof results.Failure ? null : value);
                    this.completer.complete(Collections.singletonList(payload));
                }
                return results.Done.INSTANCE;
            }
        }
    }
}
