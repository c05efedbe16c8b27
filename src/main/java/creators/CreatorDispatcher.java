/*
 * Decodes SafeParcelable-encoded objects through one shared Parcelable.Creator, where the kind
 * fixed at construction picks one of twenty-nine numbered types or a fallback type. Each branch of
 * createFromParcel follows the same path. It reads the object header to learn where the object
 * ends, then loops over field headers until the parcel reaches that end. Recognised field ids go
 * into locals that start at defaults, and other ids are skipped. It checks that reading stopped
 * exactly at the end and then passes the locals to the type's constructor. newArray switches on
 * the same kind so that arrays match the objects created, and several branches read types that
 * other kinds also build, either nested or in lists.
 */
package creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import app.parcel.ServiceEnvelope;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.play_billing.SafeParcelReads;

import payloads.ContentRecord;

import identity.CompositeRequest;
import identity.ConsentRequest;
import identity.FlagOption;
import identity.IntentTicket;
import identity.ProfileRecord;
import identity.ScopeItem;
import identity.ScopeRequest;
import identity.SecureBlob;
import identity.SignInRequest;
import identity.TokenSession;

import java.util.List;

/**
 * Shared Parcelable creator; {@code kind} selects which type is read from or allocated for a parcel.
 * Unknown field ids are skipped.
 */
public final class CreatorDispatcher implements Parcelable.Creator {
   /**
    * Set once per instance and read by both switches. Values 0 to 28 each select one type. Any
    * other value, negative ones included, falls through to the ServiceEnvelope branch in both
    * createFromParcel and newArray.
    */
   public final int kind;

   /**
    * No range check is made here. An out-of-range kind is not rejected but is treated as the
    * fallback kind later.
    */
   public CreatorDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Reads one object starting at the parcel's current position and leaves the position just past
    * it. A caller reading several objects in a row therefore relies on each branch consuming
    * exactly its declared length. All reading state is held in locals, and kind is never written.
    */
   @Override
   public final Object createFromParcel(Parcel in) {
      // Every branch decodes the same way. When a field id repeats, the last occurrence wins
      // because each read simply overwrites the local. A field that never appears keeps its
      // initial value, which is false, 0, null, or in kind 5 an empty string.
      switch (this.kind) {
         case 0: {
            // validateObjectHeader reads the object's header and length and returns the data
            // position where its fields end. For example, fields starting at position 8 with a
            // declared length of 24 give an end of 32. It throws when that end lies beyond the
            // parcel's data size.
            int parent = SafeParcelReader.validateObjectHeader(in);
            // Each pass reads one field header and then moves past that field's payload. The
            // position only grows, so the loop stops once it reaches or passes the end.
            while (in.dataPosition() < parent) {
               SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
            }

            // ensureAtEnd throws when the position is not exactly the end. This happens, for
            // instance, when the last field's own declared size runs past the object's length. A
            // malformed object therefore fails here rather than corrupting whatever is read next.
            SafeParcelReader.ensureAtEnd(in, parent);
            // This kind keeps no data: every field in the parcel is skipped, yet the header and
            // end checks still apply.
            return new BareMessage();
         }
         // The only field kept is a boolean at id 1.
         case 1: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               // getFieldId keeps only the low 16 bits of the header as the field id, so a
               // header of 0x00080001 compares as 1. The untruncated header is what gets passed on
               // to the reading calls.
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  // readBoolean checks that the field's payload is four bytes and reads it as an
                  // int, treating any non-zero value as true. A payload of 2 therefore gives true.
                  flag = SafeParcelReader.readBoolean(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new FlagPayload(flag);
         }
         // The wire layout is identical to kind 1, a boolean at id 1. Only the type constructed
         // differs, so the newArray mapping for 2 must stay FlagRequest.
         case 2: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  flag = SafeParcelReader.readBoolean(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new FlagRequest(flag);
         }
         // Field id 1 is the PendingIntent and id 2 the NamedBundle, the type kind 4 builds. The
         // constructor takes them in id order, which is the reverse of how the locals are
         // declared.
         case 3: {
            int size = SafeParcelReader.validateObjectHeader(in);
            NamedBundle namedBundle = null;
            PendingIntent pendingIntent = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     // createObject is given the platform PendingIntent creator for this field.
                     // When id 1 is absent, pendingIntent stays null and reaches the constructor
                     // as null.
                     pendingIntent = (PendingIntent)SafeParcelReads.createObject(in, field, PendingIntent.CREATOR);
                     break;
                  case 2:
                     // The nested bundle is decoded by NamedBundle's own creator from inside this
                     // object's byte range. It must therefore finish before this object's end, or
                     // the ensureAtEnd check below fails.
                     namedBundle = (NamedBundle)SafeParcelReads.createObject(in, field, NamedBundle.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new IntentHolder(pendingIntent, namedBundle);
         }
         // Reads a name at id 1 and a Bundle at id 2. Either may be missing, in which case it
         // stays null.
         case 4: {
            int size = SafeParcelReader.validateObjectHeader(in);
            Bundle bundle = null;
            String name = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     name = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     bundle = SafeParcelReader.createBundle(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new NamedBundle(name, bundle);
         }
         // Six fields at ids 1 to 6. The name and the texts at ids 5 and 6 start as empty strings
         // rather than null, so a parcel lacking those ids still yields non-null strings. The
         // bundles and the label at id 4 stay null.
         case 5: {
            int size = SafeParcelReader.validateObjectHeader(in);
            String name = "";
            String secondText = "";
            String thirdText = "";
            Bundle data = null;
            Bundle extras = null;
            String label = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     name = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     // Ids 2 and 3 are both Bundles and are stored in separate locals. Swapping
                     // the case labels would exchange data and extras without any error.
                     data = SafeParcelReader.createBundle(in, field);
                     break;
                  case 3:
                     extras = SafeParcelReader.createBundle(in, field);
                     break;
                  case 4:
                     label = SafeParcelReader.createString(in, field);
                     break;
                  case 5:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  case 6:
                     thirdText = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // The arguments follow field ids 1 to 6 in order: name, data, extras, label, then the
            // texts at ids 5 and 6.
            return new ExtrasBundle(name, data, extras, label, secondText, thirdText);
         }
         // Kinds 6, 7 and 9 share one wire shape, a single Bundle at id 1. They differ only in the
         // type returned and in their newArray entries.
         case 6: {
            int size = SafeParcelReader.validateObjectHeader(in);
            Bundle bundle = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  bundle = SafeParcelReader.createBundle(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new BundlePayload(bundle);
         }
         // The layout is the same as kind 6, a Bundle at id 1. It builds BundleRequest.
         case 7: {
            int size = SafeParcelReader.validateObjectHeader(in);
            Bundle bundle = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  bundle = SafeParcelReader.createBundle(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new BundleRequest(bundle);
         }
         // Id 1 is a list of ExtrasBundle, the type kind 5 builds. Id 2 is a Bundle, id 3 a string
         // and id 4 a ResultReceiver.
         case 8: {
            int size = SafeParcelReader.validateObjectHeader(in);
            List<ExtrasBundle> options = null;
            Bundle extras = null;
            String text = null;
            ResultReceiver receiver = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     // createTypedList reads an element count and then each element through the
                     // given creator. An absent field leaves options as null rather than as an
                     // empty list.
                     options = SafeParcelReader.createTypedList(in, field, ExtrasBundle.CREATOR);
                     break;
                  case 2:
                     extras = SafeParcelReader.createBundle(in, field);
                     break;
                  case 3:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  case 4:
                     // The ResultReceiver is rebuilt through its platform creator and stays null
                     // when id 4 is missing.
                     receiver = (ResultReceiver)SafeParcelReads.createObject(in, field, ResultReceiver.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // The constructor arguments follow field ids 1 to 4.
            return new GetCredentialRequest(options, extras, text, receiver);
         }
         // The layout is the same as kind 6, a Bundle at id 1. It builds BundleResult.
         case 9: {
            int size = SafeParcelReader.validateObjectHeader(in);
            Bundle bundle = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  bundle = SafeParcelReader.createBundle(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new BundleResult(bundle);
         }
         // Kinds 10, 11 and 19 share one wire shape, a single PendingIntent at id 1. Which type is
         // returned depends only on kind.
         case 10: {
            int size = SafeParcelReader.validateObjectHeader(in);
            PendingIntent pendingIntent = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  pendingIntent = (PendingIntent)SafeParcelReads.createObject(in, field, PendingIntent.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new ErrorWithDetails(pendingIntent);
         }
         // The layout is the same as kind 10. It builds IntentResult.
         case 11: {
            int size = SafeParcelReader.validateObjectHeader(in);
            PendingIntent pendingIntent = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  pendingIntent = (PendingIntent)SafeParcelReads.createObject(in, field, PendingIntent.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new IntentResult(pendingIntent);
         }
         // Kinds 12 to 15 behave like kind 0. No field is read, every field present is skipped,
         // and only the header and end checks give the parse any effect.
         case 12: {
            int size = SafeParcelReader.validateObjectHeader(in);

            while (in.dataPosition() < size) {
               SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new EmptyResult();
         }
         // No fields are kept. It builds EmptyPayload.
         case 13: {
            int size = SafeParcelReader.validateObjectHeader(in);

            while (in.dataPosition() < size) {
               SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new EmptyPayload();
         }
         // No fields are kept. It builds EmptyRequest.
         case 14: {
            int size = SafeParcelReader.validateObjectHeader(in);

            while (in.dataPosition() < size) {
               SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new EmptyRequest();
         }
         // No fields are kept. It builds EmptyEnvelope.
         case 15: {
            int size = SafeParcelReader.validateObjectHeader(in);

            while (in.dataPosition() < size) {
               SafeParcelReader.skipUnknownField(in, SafeParcelReader.readHeader(in));
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new EmptyEnvelope();
         }
         // Eleven fields at ids 1 to 11. The booleans sit at ids 3, 4, 8 and 10, and the int at id
         // 11 defaults to 0 when absent.
         case 16: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;
            boolean flag2 = false;
            boolean flag3 = false;
            boolean flag4 = false;
            int value = 0;
            List<Scope> scopes = null;
            String firstText = null;
            Account account = null;
            String secondText = null;
            String thirdText = null;
            Bundle extras = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     // Id 1 is a list of Scope read through Scope.CREATOR. It stays null when
                     // absent.
                     scopes = SafeParcelReader.createTypedList(in, field, Scope.CREATOR);
                     break;
                  case 2:
                     firstText = SafeParcelReader.createString(in, field);
                     break;
                  case 3:
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 4:
                     flag2 = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 5:
                     // The Account at id 5 is read through the platform Account creator.
                     account = (Account)SafeParcelReads.createObject(in, field, Account.CREATOR);
                     break;
                  case 6:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  case 7:
                     thirdText = SafeParcelReader.createString(in, field);
                     break;
                  case 8:
                     flag3 = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 9:
                     extras = SafeParcelReader.createBundle(in, field);
                     break;
                  case 10:
                     flag4 = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 11:
                     // readInt checks the four-byte payload size and throws when it differs, so a
                     // wrongly typed field fails here rather than being misread.
                     value = SafeParcelReader.readInt(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // Arguments are passed in field-id order 1 to 11. This is not the order in which the
            // locals are declared.
            return new AuthorizationRequest(scopes, firstText, flag, flag2, account, secondText, thirdText, flag3, extras, flag4, value);
         }
         // Seven fields: three strings at ids 1 to 3, a string list at id 4, an account at id 5, a
         // PendingIntent at id 6 and a Bundle at id 7.
         case 17: {
            int size = SafeParcelReader.validateObjectHeader(in);
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            List<String> names = null;
            GoogleSignInAccount account = null;
            PendingIntent pendingIntent = null;
            Bundle extras = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     firstText = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  case 3:
                     thirdText = SafeParcelReader.createString(in, field);
                     break;
                  case 4:
                     // createStringList reads a list of strings. An absent id 4 leaves names as
                     // null, not empty.
                     names = SafeParcelReader.createStringList(in, field);
                     break;
                  case 5:
                     // The GoogleSignInAccount at id 5 is read through that class's own creator.
                     account = (GoogleSignInAccount)SafeParcelReads.createObject(in, field, GoogleSignInAccount.CREATOR);
                     break;
                  case 6:
                     pendingIntent = (PendingIntent)SafeParcelReads.createObject(in, field, PendingIntent.CREATOR);
                     break;
                  case 7:
                     extras = SafeParcelReader.createBundle(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new SignInRequest(firstText, secondText, thirdText, names, account, pendingIntent, extras);
         }
         // Four of the fields nest types that other kinds build: FlagOption (kind 26) at id 1,
         // ConsentRequest (kind 23) at id 2, SecureBlob (kind 25) at id 6 and TokenSession (kind
         // 24) at id 7. Each is read through its type's CREATOR.
         case 18: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;
            int value = 0;
            boolean flag2 = false;
            FlagOption flagOption = null;
            ConsentRequest consentRequest = null;
            String text = null;
            SecureBlob secureBlob = null;
            TokenSession tokenSession = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     flagOption = (FlagOption)SafeParcelReads.createObject(in, field, FlagOption.CREATOR);
                     break;
                  case 2:
                     consentRequest = (ConsentRequest)SafeParcelReads.createObject(in, field, ConsentRequest.CREATOR);
                     break;
                  case 3:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  case 4:
                     // The booleans at ids 4 and 8 go into flag and flag2. The int at id 5
                     // defaults to 0.
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 5:
                     value = SafeParcelReader.readInt(in, field);
                     break;
                  case 6:
                     secureBlob = (SecureBlob)SafeParcelReads.createObject(in, field, SecureBlob.CREATOR);
                     break;
                  case 7:
                     tokenSession = (TokenSession)SafeParcelReads.createObject(in, field, TokenSession.CREATOR);
                     break;
                  case 8:
                     flag2 = SafeParcelReader.readBoolean(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // The arguments follow field ids 1 to 8, not the order in which the locals are
            // declared.
            return new CompositeRequest(flagOption, consentRequest, text, flag, value, secureBlob, tokenSession, flag2);
         }
         case 19: {
            int size = SafeParcelReader.validateObjectHeader(in);
            PendingIntent pendingIntent = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  pendingIntent = (PendingIntent)SafeParcelReads.createObject(in, field, PendingIntent.CREATOR);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new IntentTicket(pendingIntent);
         }
         // A string at id 1 and a boolean at id 2. Kinds 22 and 23 read lists of this type.
         case 20: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;
            String text = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // Constructor order matches the ids: text first, then the flag.
            return new ScopeItem(text, flag);
         }
         // Two strings at ids 1 and 2, passed in id order.
         case 21: {
            int size = SafeParcelReader.validateObjectHeader(in);
            String firstText = null;
            String secondText = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     firstText = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new ClearTokenRequest(firstText, secondText);
         }
         // Four strings at ids 1 to 4, a boolean at id 5, an int at id 6 and a list of ScopeItem
         // at id 7.
         case 22: {
            int size = SafeParcelReader.validateObjectHeader(in);
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            List<ScopeItem> items = null;
            boolean flag = false;
            int value = 0;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     firstText = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  case 3:
                     thirdText = SafeParcelReader.createString(in, field);
                     break;
                  case 4:
                     fourthText = SafeParcelReader.createString(in, field);
                     break;
                  case 5:
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 6:
                     value = SafeParcelReader.readInt(in, field);
                     break;
                  case 7:
                     // Each list element is decoded as a ScopeItem through its CREATOR, the same
                     // type kind 20 builds.
                     items = SafeParcelReader.createTypedList(in, field, ScopeItem.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // Arguments follow ids 1 to 7.
            return new ScopeRequest(firstText, secondText, thirdText, fourthText, flag, value, items);
         }
         // Nine fields: booleans at ids 1, 4 and 7, strings at ids 2, 3, 5 and 9, a string list at
         // id 6 and a ScopeItem list at id 8. Kind 18 nests this type at its id 2.
         case 23: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;
            String firstText = null;
            String secondText = null;
            boolean flag2 = false;
            String thirdText = null;
            List<String> names = null;
            boolean flag3 = false;
            List<ScopeItem> items = null;
            String fourthText = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 2:
                     firstText = SafeParcelReader.createString(in, field);
                     break;
                  case 3:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  case 4:
                     flag2 = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 5:
                     thirdText = SafeParcelReader.createString(in, field);
                     break;
                  case 6:
                     names = SafeParcelReader.createStringList(in, field);
                     break;
                  case 7:
                     flag3 = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 8:
                     items = SafeParcelReader.createTypedList(in, field, ScopeItem.CREATOR);
                     break;
                  case 9:
                     fourthText = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // Arguments follow field ids 1 to 9 in order.
            return new ConsentRequest(flag, firstText, secondText, flag2, thirdText, names, flag3, items, fourthText);
         }
         // Id 1 is the boolean and id 2 the string. The constructor takes the string first, so
         // argument order here is not id order.
         case 24: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;
            String text = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 2:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new TokenSession(text, flag);
         }
         // Id 1 is a boolean, id 2 a byte array and id 3 a string. The constructor takes them in
         // id order.
         case 25: {
            int size = SafeParcelReader.validateObjectHeader(in);
            String text = null;
            boolean flag = false;
            byte[] byteArray = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     flag = SafeParcelReader.readBoolean(in, field);
                     break;
                  case 2:
                     // createByteArray yields null when id 2 is absent, so SecureBlob can receive
                     // a null array.
                     byteArray = SafeParcelReader.createByteArray(in, field);
                     break;
                  case 3:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new SecureBlob(flag, byteArray, text);
         }
         // A single boolean at id 1, false when absent. Kind 18 nests this type at its id 1.
         case 26: {
            int size = SafeParcelReader.validateObjectHeader(in);
            boolean flag = false;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               if (SafeParcelReader.getFieldId(field) != 1) {
                  SafeParcelReader.skipUnknownField(in, field);
               } else {
                  flag = SafeParcelReader.readBoolean(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new FlagOption(flag);
         }
         // A Scope list at id 1, an Account at id 2 and a string at id 3, passed in id order.
         case 27: {
            int size = SafeParcelReader.validateObjectHeader(in);
            List<Scope> scopes = null;
            Account account = null;
            String text = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     scopes = SafeParcelReader.createTypedList(in, field, Scope.CREATOR);
                     break;
                  case 2:
                     account = (Account)SafeParcelReads.createObject(in, field, Account.CREATOR);
                     break;
                  case 3:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new RevokeAccessRequest(scopes, account, text);
         }
         // Nine fields: strings at ids 1 to 4 and 6 to 8, a Uri at id 5 and a ContentRecord at id
         // 9. The constructor takes all nine in id order.
         case 28: {
            int size = SafeParcelReader.validateObjectHeader(in);
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            String fourthText = null;
            Uri uri = null;
            String fifthText = null;
            String sixthText = null;
            String seventhText = null;
            ContentRecord record = null;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     firstText = SafeParcelReader.createString(in, field);
                     break;
                  case 2:
                     secondText = SafeParcelReader.createString(in, field);
                     break;
                  case 3:
                     thirdText = SafeParcelReader.createString(in, field);
                     break;
                  case 4:
                     fourthText = SafeParcelReader.createString(in, field);
                     break;
                  case 5:
                     // The Uri is rebuilt through the platform Uri creator and stays null when id
                     // 5 is missing.
                     uri = (Uri)SafeParcelReads.createObject(in, field, Uri.CREATOR);
                     break;
                  case 6:
                     fifthText = SafeParcelReader.createString(in, field);
                     break;
                  case 7:
                     sixthText = SafeParcelReader.createString(in, field);
                     break;
                  case 8:
                     seventhText = SafeParcelReader.createString(in, field);
                     break;
                  case 9:
                     // The ContentRecord at id 9 is read through its own creator from inside this
                     // object's bounds.
                     record = (ContentRecord)SafeParcelReads.createObject(in, field, ContentRecord.CREATOR);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            return new ProfileRecord(firstText, secondText, thirdText, fourthText, uri, fifthText, sixthText, seventhText, record);
         }
         // Reached for any kind outside 0 to 28. Ids 1, 2, 3, 4 and 6 are read. Id 5 has no case,
         // so a field with that id is skipped like any other unknown one.
         default: {
            int size = SafeParcelReader.validateObjectHeader(in);
            IBinder binder = null;
            IBinder secondBinder = null;
            PendingIntent pendingIntent = null;
            String text = null;
            int value = 0;

            while (in.dataPosition() < size) {
               int field = SafeParcelReader.readHeader(in);
               switch (SafeParcelReader.getFieldId(field)) {
                  case 1:
                     value = SafeParcelReader.readInt(in, field);
                     break;
                  case 2:
                     // readIBinder returns null for a zero-length field and otherwise reads a
                     // strong binder reference. binder and secondBinder come from ids 2 and 3.
                     binder = SafeParcelReader.readIBinder(in, field);
                     break;
                  case 3:
                     secondBinder = SafeParcelReader.readIBinder(in, field);
                     break;
                  case 4:
                     pendingIntent = (PendingIntent)SafeParcelReads.createObject(in, field, PendingIntent.CREATOR);
                     break;
                  case 6:
                     text = SafeParcelReader.createString(in, field);
                     break;
                  default:
                     SafeParcelReader.skipUnknownField(in, field);
               }
            }

            SafeParcelReader.ensureAtEnd(in, size);
            // The int from id 1 comes first, followed by the two binders, the PendingIntent and
            // the string from id 6.
            return new ServiceEnvelope(value, binder, secondBinder, pendingIntent, text);
         }
      }
   }

   /**
    * Allocates an array whose element type matches what createFromParcel returns for the same
    * kind. If the two switches ever disagree, storing a created object into such an array throws
    * ArrayStoreException.
    */
   @Override
   public final Object[] newArray(int size) {
      // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException
      // when the array is allocated.
      switch (this.kind) {
         case 0:
            return new BareMessage[size];
         case 1:
            return new FlagPayload[size];
         case 2:
            return new FlagRequest[size];
         case 3:
            return new IntentHolder[size];
         case 4:
            return new NamedBundle[size];
         case 5:
            return new ExtrasBundle[size];
         case 6:
            return new BundlePayload[size];
         case 7:
            return new BundleRequest[size];
         case 8:
            return new GetCredentialRequest[size];
         case 9:
            return new BundleResult[size];
         case 10:
            return new ErrorWithDetails[size];
         case 11:
            return new IntentResult[size];
         case 12:
            return new EmptyResult[size];
         case 13:
            return new EmptyPayload[size];
         case 14:
            return new EmptyRequest[size];
         case 15:
            return new EmptyEnvelope[size];
         case 16:
            return new AuthorizationRequest[size];
         case 17:
            return new SignInRequest[size];
         case 18:
            return new CompositeRequest[size];
         case 19:
            return new IntentTicket[size];
         case 20:
            return new ScopeItem[size];
         case 21:
            return new ClearTokenRequest[size];
         case 22:
            return new ScopeRequest[size];
         case 23:
            return new ConsentRequest[size];
         case 24:
            return new TokenSession[size];
         case 25:
            return new SecureBlob[size];
         case 26:
            return new FlagOption[size];
         case 27:
            return new RevokeAccessRequest[size];
         case 28:
            return new ProfileRecord[size];
         default:
            // This fallback matches the default branch of createFromParcel, so out-of-range kinds
            // allocate ServiceEnvelope arrays.
            return new ServiceEnvelope[size];
      }
   }
}
