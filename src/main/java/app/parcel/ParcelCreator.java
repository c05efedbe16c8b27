/*
 * Rebuilds thirty different result types from an Android Parcel through one Parcelable.Creator.
 * Its classId, fixed at construction, picks the branch in both createFromParcel and newArray. Most
 * branches follow one path: validateObjectHeader gives the end position, and a loop reads tagged
 * fields into locals that start at branch-specific defaults. ensureAtEnd then checks where reading
 * stopped, and the locals go to the target constructor. Branches 17, 18 and 21 hand the Parcel
 * straight to a constructor, branches 19 and 20 read untagged values in a fixed order, and any
 * classId outside 0 to 28 lands in the AccountRecord branch of both methods.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.play_billing.SafeParcelReads;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import x0.DataMapItem;
import x0.DataMapBundle;
import x0.ParcelableDataHolder;
import x0.ParcelableDataItem;
import x0.ParcelableDataSet;
import v2.SignInExtras;
import v3.ActivityUpdateRequest;
import v3.LocationRequestBatch;
import v3.LocationStatusResult;
import v3.LocationFeatureFlags;
import v3.TimeWindow;
import y2.ErrorResolution;
import y2.TokenInfo;
import y3.IntentResult;
import y3.NamedList;
import y3.ResultBundle;
import z2.IdentityRecord;
import z2.ScopeEntry;
import z2.ScopeList;
import z2.AccountRecord;
import z2.ConsentRecord;

/**
 * An instance reads exactly one target type, the one its classId selects. The same id drives
 * createFromParcel and newArray, and the two switches map every id to the same type, so arrays
 * from newArray always have the element type of the objects this instance returns.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and builds.
    public final int classId;

    /**
     * No range check is made. An out-of-range id is accepted and maps to the default branch in
     * both methods; for example, new ParcelCreator(99) yields AccountRecord objects and
     * AccountRecord arrays.
     */
    public ParcelCreator(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            // Every header-framed case follows one pattern. It reads a header int per field, and
            // its low 16 bits, from getFieldId, pick the field. Ids with no branch go to
            // SafeParcelReader.skipUnknownField, and the loop stops once dataPosition reaches end.
            // Fields may come in any order. If an id repeats, the later value replaces the earlier
            // one.
            case 0: {
                // validateObjectHeader consumes the object header and returns the parcel position
                // at which this object's fields end. The loop below uses that value as its stop
                // bound, and ensureAtEnd checks against it afterwards.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LocationRequest locationRequest = null;
                ArrayList identities = null;
                // Field 14 falls back to Long.MAX_VALUE when absent, while the four flags fall
                // back to false and the request and list to null.
                long longValue14 = Long.MAX_VALUE;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                // The loop condition re-reads dataPosition on every pass. Each branch therefore
                // has to consume its whole field, as the reader calls and skipUnknownField do, or
                // the next header would be read from the middle of a value.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Field ids 2 to 4, 6, 7 and 10 have no branch and fall through to
                    // SafeParcelReader.skipUnknownField.
                    if (fieldId == 1) {
                        // Field 1 holds a nested LocationRequest, parsed by
                        // LocationRequest.CREATOR and stored as is.
                        locationRequest = (LocationRequest) SafeParcelReads.createObject(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId != 5) {
                        if (fieldId == 8) {
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                        } else if (fieldId == 9) {
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                        } else if (fieldId == 11) {
                            flag11 = SafeParcelReader.readBoolean(parcel, header);
                        } else if (fieldId == 12) {
                            flag12 = SafeParcelReader.readBoolean(parcel, header);
                        } else if (fieldId == 13) {
                            // the string in field 13 is read and dropped
                            SafeParcelReader.createString(parcel, header);
                        } else if (fieldId != 14) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            longValue14 = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        // identities is a list of IdentityRecord built with
                        // IdentityRecord.CREATOR. It stays null, not empty, when field 5 never
                        // appears.
                        identities = SafeParcelReader.createTypedList(parcel, header, IdentityRecord.CREATOR);
                    }
                }
                // ensureAtEnd checks that the loop stopped exactly at end. A field whose size runs
                // past end pushes the position beyond it, and this check then fails instead of
                // returning a half-read object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is request, identities, then flags 8, 9, 11 and 12, and the
                // field 14 long last. With fields 8, 9 and 11 set to true and fields 12 and 14
                // absent, the call ends with (true, true, true, false, Long.MAX_VALUE).
                return new LocationSettingsRequest(locationRequest, identities, flag8, flag9, flag11, flag12, longValue14);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LocationSettingsRequest locationSettingsRequest = null;
                IBinder binder3 = null;
                IBinder binder5 = null;
                PendingIntent pendingIntent = null;
                IBinder binder6 = null;
                String text8 = null;
                // value1 defaults to 1 rather than 0, so a parcel with no field 1 still builds the
                // request with 1.
                int value1 = 1;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            value1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            locationSettingsRequest = (LocationSettingsRequest) SafeParcelReads.createObject(parcel, header, LocationSettingsRequest.CREATOR);
                            break;
                        case 3:
                            // Fields 3, 5 and 6 are raw IBinder handles read with readIBinder.
                            // They are kept as binders and passed on unchanged.
                            binder3 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReads.createObject(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            binder5 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            binder6 = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        // Field 7 is grouped with unknown ids, so it is consumed through
                        // SafeParcelReader.skipUnknownField and never stored.
                        case 7:
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        case 8:
                            // Field 8 is the only string in this object, and text8 stays null
                            // without it.
                            text8 = SafeParcelReader.createString(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes binder5 before pendingIntent even though the pending
                // intent is field 4. Any change to the arguments must follow the constructor
                // order, not the field ids.
                return new LocationUpdateRequest(value1, locationSettingsRequest, binder3, binder5, pendingIntent, binder6, text8);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                String text3 = null;
                String text4 = null;
                String text6 = null;
                ArrayList tokens = null;
                ClientIdentity clientIdentity = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids 2 and 5 are not read into any value, so they end up in
                    // SafeParcelReader.skipUnknownField.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        text3 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        text4 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 6) {
                        text6 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 7) {
                        // Field 7 is itself a ClientIdentity read through ClientIdentity.CREATOR,
                        // so one identity can carry a nested one. The nested one stays null when
                        // field 7 is absent.
                        clientIdentity = (ClientIdentity) SafeParcelReads.createObject(parcel, header, ClientIdentity.CREATOR);
                    } else if (fieldId != 8) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        tokens = SafeParcelReader.createTypedList(parcel, header, TokenInfo.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is the int, the three strings from fields 3, 4 and 6, the
                // field 8 token list, and last the field 7 nested identity.
                return new ClientIdentity(value1, text3, text4, text6, tokens, clientIdentity);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Only field 1 is kept and any other id is skipped, so a parcel without field
                    // 1 gives a StatusResult holding a null status.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) SafeParcelReads.createObject(parcel, header, Status.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusResult(status);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Every local starts as null or 0. No branch reads field 1, so id 1 goes to
                // skipUnknownField with the other unknown ids.
                long longValue8 = 0;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                Uri uri = null;
                String text7 = null;
                String text9 = null;
                ArrayList scopes = null;
                String text11 = null;
                String text12 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            text5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelReads.createObject(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            longValue8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            text9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            text11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            text12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments are in exact field-id order from 2 to 12, with the field 8 long
                // between the field 7 and field 9 strings. Field 1 has no slot.
                return new GoogleSignInAccount(text2, text3, text4, text5, uri, text7, longValue8, text9, scopes, text11, text12);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                ArrayList scopes = null;
                Account account = null;
                String text7 = null;
                String text8 = null;
                String text10 = null;
                ArrayList extras = null;
                // Flags 4 to 6 default to false and value1 to 0, and both lists stay null when
                // their fields are absent.
                boolean flag4 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            value1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) SafeParcelReads.createObject(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            text8 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // Field 9 is a list of SignInExtras built with SignInExtras.CREATOR.
                            // It reaches the constructor only through the GoogleSignInOptions.j
                            // call below.
                            extras = SafeParcelReader.createTypedList(parcel, header, SignInExtras.CREATOR);
                            break;
                        case 10:
                            text10 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The ninth argument is what GoogleSignInOptions.j returns for the field 9 list,
                // which is null when field 9 was absent. The field 10 string comes last, after
                // that result.
                return new GoogleSignInOptions(value1, scopes, account, flag4, flag5, flag6, text7, text8, GoogleSignInOptions.j(extras), text10);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                // text4 and text8 start as empty strings rather than null, so a parcel lacking
                // field 4 or 8 still passes a string object for it. Only the account is null when
                // its field is missing.
                String text4 = "";
                String text8 = "";
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 4) {
                        text4 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 7) {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReads.createObject(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text8 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments take fields 4, 7 and 8 in id order. Every other id, including 1 to
                // 3, is skipped.
                return new SignInAccount(text4, googleSignInAccount, text8);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                // Field 3 comes through SafeParcelReader.createBundle. It stays null if absent.
                Bundle bundle = null;
                int value2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        value2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments are fields 1, 2 and 3 in id order, and both ints default to 0 when
                // absent.
                return new SignInExtras(value1, value2, bundle);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        text2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) SafeParcelReads.createObject(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The field 2 string goes first and the field 5 options second, and either may be
                // null when its field is missing.
                return new SignInConfiguration(text2, googleSignInOptions);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value2 = 0;
                boolean flag3 = false;
                ClientIdentity clientIdentity = null;
                // longValue1 defaults to Long.MAX_VALUE, unlike the 0 and false defaults of fields
                // 2 and 3, so an absent field 1 yields the largest long.
                long longValue1 = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Field 4 has no branch and is consumed through
                    // SafeParcelReader.skipUnknownField.
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        longValue1 = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        value2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        flag3 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 5) {
                        clientIdentity = (ClientIdentity) SafeParcelReads.createObject(parcel, header, ClientIdentity.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1, 2 and 3, then the field 5 identity.
                return new ActivityUpdateRequest(longValue1, value2, flag3, clientIdentity);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                TimeWindow[] timeWindows = null;
                long longValue3 = 0;
                int value1 = 1;
                int value2 = 1;
                // value4 starts at 1000 and the first two ints at 1. longValue3 starts at 0 and
                // the array at null.
                int value4 = 1000;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            value1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            value2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            longValue3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            value4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // Field 5 is a typed array, not a list. createTypedArray builds
                            // TimeWindow elements with TimeWindow.CREATOR, and the result is cast
                            // here to TimeWindow[].
                            timeWindows = (TimeWindow[]) SafeParcelReader.createTypedArray(parcel, header, TimeWindow.CREATOR);
                            break;
                        case 6:
                            SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes field 4 first, then fields 1, 2, 3 and 5. For a parcel
                // holding only field 4 = 7, the call is LocationAvailability(7, 1, 1, 0, null).
                return new LocationAvailability(value4, value1, value2, longValue3, timeWindows);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // workSource starts as a new empty WorkSource rather than null, so without field
                // 16 the constructor still receives a WorkSource object. clientIdentity stays null
                // when field 17 is absent.
                WorkSource workSource = new WorkSource();
                ClientIdentity clientIdentity = null;
                boolean flag9 = false;
                int value12 = 0;
                int value13 = 0;
                boolean flag15 = false;
                // Defaults when fields are absent: field 1 gives 102, field 2 gives 3600000, field
                // 3 gives 600000, fields 5 and 10 give Long.MAX_VALUE and field 6 gives
                // Integer.MAX_VALUE. Field 7 gives 0.0f, field 8 gives 0, field 11 gives -1,
                // fields 12 and 13 give 0, and fields 9 and 15 give false.
                long longValue11 = -1;
                float floatValue7 = 0.0f;
                int value6 = Integer.MAX_VALUE;
                long longValue5 = Long.MAX_VALUE;
                long longValue10 = Long.MAX_VALUE;
                long longValue8 = 0;
                long longValue3 = 600000;
                long longValue2 = 3600000;
                int value1 = 102;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            value1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            longValue2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            longValue3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            longValue5 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            value6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        // Field 7 is the one float. Here the reader calls
                        // SafeParcelReads.readSizeExpecting with 4 and then reads the value
                        // straight from the parcel with readFloat.
                        case 7:
                            SafeParcelReads.readSizeExpecting(parcel, header, 4);
                            floatValue7 = parcel.readFloat();
                            break;
                        case 8:
                            longValue8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            longValue10 = SafeParcelReader.readLong(parcel, header);
                            break;
                        // Ids 4 and 14 have no branch and fall to
                        // SafeParcelReader.skipUnknownField.
                        case 11:
                            longValue11 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            value12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            value13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            flag15 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            // Field 16 replaces the default WorkSource entirely; nothing is merged
                            // into the empty one created above.
                            workSource = (WorkSource) SafeParcelReads.createObject(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            clientIdentity = (ClientIdentity) SafeParcelReads.createObject(parcel, header, ClientIdentity.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The argument order is not the field order. After fields 1 to 3 come field 8,
                // then 5, 10, 6, 7, 9, 11, 12, 13, 15, 16 and 17. With only field 8 = 5 and field
                // 5 = 9 present, the call starts LocationRequest(102, 3600000, 600000, 5, 9,
                // Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, ...).
                return new LocationRequest(value1, longValue2, longValue3, longValue8, longValue5, longValue10, value6, floatValue7, flag9, longValue11, value12, value13, flag15, workSource, clientIdentity);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // When field 1 is absent, the list passed on is LocationResult.b rather than null.
                // A present field 1 replaces it with a new list of Location objects built by
                // Location.CREATOR.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList requests = null;
                boolean flag2 = false;
                boolean flag3 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        // Field 1 is a list of LocationRequest objects, each parsed by
                        // LocationRequest.CREATOR. Without field 1 the batch gets null.
                        requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId != 2) {
                        // With the nested negated tests, field 2 lands in the outer else and field
                        // 3 in the inner else, and every other id is skipped.
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        flag2 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments are the list followed by the field 2 and field 3 flags, both false
                // when absent.
                return new LocationRequestBatch(requests, flag2, flag3);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                LocationFeatureFlags locationFeatureFlags = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        status = (Status) SafeParcelReads.createObject(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        locationFeatureFlags = (LocationFeatureFlags) SafeParcelReads.createObject(parcel, header, LocationFeatureFlags.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Either argument may be null when its field is missing. Field 2 holds a
                // LocationFeatureFlags, the same type branch 15 builds.
                return new LocationStatusResult(status, locationFeatureFlags);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Six flags map one to one to fields 1 to 6 and default to false. An object body
                // with no fields gives LocationFeatureFlags(false, false, false, false, false,
                // false).
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            flag1 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LocationFeatureFlags(flag1, flag2, flag3, flag4, flag5, flag6);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Both longs default to -1 and both ints to 1, so a TimeWindow carrying only field
                // 3 = 50 becomes TimeWindow(1, 1, 50, -1).
                long longValue3 = -1;
                long longValue4 = -1;
                int value1 = 1;
                int value2 = 1;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        value2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        longValue3 = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longValue4 = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimeWindow(value1, value2, longValue3, longValue4);
            }
            // Branches 17, 18 and 21 read no header and check no end position. The Parcel, at its
            // current position, goes straight to the target type's constructor.
            case 17:
                return new ParcelableDataItem(parcel);
            case 18:
                return new ParcelableDataSet(parcel);
            case 19: {
                // Untagged and unframed: a string and then an int are read in this fixed order.
                // The writer has to emit them in the same order, and a missing or extra value
                // shifts everything read after this item.
                DataMapItem dataMapItem = new DataMapItem();
                dataMapItem.key = parcel.readString();
                dataMapItem.value = parcel.readInt();
                return dataMapItem;
            }
            case 20: {
                // Reads eight values back to back with no headers: keys, values, items, number,
                // label, labels, dataSets and mapItems, in exactly that order.
                DataMapBundle dataMapBundle = new DataMapBundle();
                dataMapBundle.label = null;
                dataMapBundle.labels = new ArrayList();
                dataMapBundle.dataSets = new ArrayList();
                // Parcel.createStringArrayList builds a new list of strings, or returns null when
                // the writer stored a null list.
                dataMapBundle.keys = parcel.createStringArrayList();
                dataMapBundle.values = parcel.createStringArrayList();
                // items is a typed array built with ParcelableDataItem.CREATOR, holding the type
                // branch 17 builds.
                dataMapBundle.items = (ParcelableDataItem[]) parcel.createTypedArray(ParcelableDataItem.CREATOR);
                // number is a plain int between the items array and the label. Moving any read in
                // this block would shift every later one.
                dataMapBundle.number = parcel.readInt();
                dataMapBundle.label = parcel.readString();
                dataMapBundle.labels = parcel.createStringArrayList();
                dataMapBundle.dataSets = parcel.createTypedArrayList(ParcelableDataSet.CREATOR);
                // mapItems holds DataMapItem objects, the type branch 19 builds, read through
                // DataMapItem.CREATOR.
                dataMapBundle.mapItems = parcel.createTypedArrayList(DataMapItem.CREATOR);
                return dataMapBundle;
            }
            case 21:
                return new ParcelableDataHolder(parcel);
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // value5 is a boxed Integer so the result can carry no value. It stays null when
                // field 5 never appears, as well as in the size 0 case handled below.
                int value2 = 0;
                int value1 = 0;
                PendingIntent pendingIntent = null;
                Integer value5 = null;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // With the nested negated tests, field 1 ends in the outermost else and field
                    // 2 in the next else. Field 4 ends in the else after the field 3 test, field 5
                    // in the innermost else, and all other ids are skipped.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId == 3) {
                                pendingIntent = (PendingIntent) SafeParcelReads.createObject(parcel, header, PendingIntent.CREATOR);
                            } else if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    // Here SafeParcelReader.readSize returns the field size, which
                                    // the branch uses to choose null or a read. A size of 0 reads
                                    // no int.
                                    int fieldSize = SafeParcelReader.readSize(parcel, header);
                                    if (fieldSize == 0) {
                                        value5 = null;
                                    } else {
                                        // A non-zero size goes to SafeParcelReads.checkSize with 4
                                        // before the int is read.
                                        SafeParcelReads.checkSize(parcel, fieldSize, 4);
                                        value5 = Integer.valueOf(parcel.readInt());
                                    }
                                }
                            } else {
                                text4 = SafeParcelReader.createString(parcel, header);
                            }
                        } else {
                            value2 = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor follows field ids 1 to 5. For example, field 1 = 3 plus field 5
                // with size 0 gives ErrorResolution(3, 0, null, null, null).
                return new ErrorResolution(value1, value2, pendingIntent, text4, value5);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value2 = 0;
                boolean flag4 = false;
                // longValue3 defaults to -1, while the int and the flag default to 0 and false.
                long longValue3 = -1;
                String text1 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        text1 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        value2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        longValue3 = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag4 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 1 to 4, and the string is null when field 1 is
                // missing.
                return new TokenInfo(text1, value2, longValue3, flag4);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                int value1 = 0;
                int value2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        value2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReads.createObject(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field-id order: the ints from fields 1 and 2, then the
                // Intent from field 3, parsed through Intent.CREATOR.
                return new IntentResult(value1, value2, intent);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList texts = null;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        // Field 1 comes through SafeParcelReader.createStringList, unlike the typed
                        // lists read with SafeParcelReader.createTypedList.
                        texts = SafeParcelReader.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the field 2 string first and the field 1 list second, the
                // reverse of id order.
                return new NamedList(text2, texts);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                ErrorResolution errorResolution = null;
                // Field 2 holds an ErrorResolution, the type branch 22 builds, and field 3 holds a
                // ConsentRecord. Both stay null when absent.
                ConsentRecord consentRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId != 3) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            consentRecord = (ConsentRecord) SafeParcelReads.createObject(parcel, header, ConsentRecord.CREATOR);
                        }
                    } else {
                        errorResolution = (ErrorResolution) SafeParcelReads.createObject(parcel, header, ErrorResolution.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments are the field 1 int, then the field 2 and field 3 objects.
                return new ResultBundle(value1, errorResolution, consentRecord);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // IdentityRecord is also the element type of the list read in branch 0's field 5.
                return new IdentityRecord(value1, text2);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList scopeEntries = null;
                int value1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The entries are ScopeEntry objects, and the list stays null when field 2
                        // is absent.
                        scopeEntries = SafeParcelReader.createTypedList(parcel, header, ScopeEntry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ScopeList(value1, scopeEntries);
            }
            // Reached for every classId not listed above, so any id outside 0 to 28 builds an
            // AccountRecord.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag5 = false;
                long longValue3 = 0;
                String text2 = null;
                int value1 = 0;
                int value4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        value1 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        longValue3 = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        value4 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag5 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 5, with defaults of 0, null, 0, 0 and false.
                return new AccountRecord(value1, text2, longValue3, value4, flag5);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new LocationSettingsRequest[i];
            case 1:
                return new LocationUpdateRequest[i];
            case 2:
                return new ClientIdentity[i];
            case 3:
                return new StatusResult[i];
            case 4:
                return new GoogleSignInAccount[i];
            case 5:
                return new GoogleSignInOptions[i];
            case 6:
                return new SignInAccount[i];
            case 7:
                return new SignInExtras[i];
            case 8:
                return new SignInConfiguration[i];
            case 9:
                return new ActivityUpdateRequest[i];
            case 10:
                return new LocationAvailability[i];
            case 11:
                return new LocationRequest[i];
            case 12:
                return new LocationResult[i];
            case 13:
                return new LocationRequestBatch[i];
            case 14:
                return new LocationStatusResult[i];
            case 15:
                return new LocationFeatureFlags[i];
            case 16:
                return new TimeWindow[i];
            case 17:
                return new ParcelableDataItem[i];
            case 18:
                return new ParcelableDataSet[i];
            case 19:
                return new DataMapItem[i];
            case 20:
                return new DataMapBundle[i];
            case 21:
                return new ParcelableDataHolder[i];
            case 22:
                return new ErrorResolution[i];
            case 23:
                return new TokenInfo[i];
            case 24:
                return new IntentResult[i];
            case 25:
                return new NamedList[i];
            case 26:
                return new ResultBundle[i];
            case 27:
                return new IdentityRecord[i];
            case 28:
                return new ScopeList[i];
            // Same fallback as in createFromParcel, so the array type and the object type agree
            // for out-of-range ids too.
            default:
                return new AccountRecord[i];
        }
    }
}
