package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Login callback bound to MobileHome.afterLogin. It receives the signed-in UserAccount.
 */
public final class AfterLoginAction extends FunctionReferenceImpl implements Function1 {
   public final Context context;
   public final DeviceProfile profile;
   public final String uid;
   public final MutableState passwordState;
   public final MutableState sessionState;
   public final SizedValue reloads;

   public AfterLoginAction(Context context, DeviceProfile profile, String uid, MutableState passwordState, MutableState sessionState, SizedValue reloads) {
      super(1, MobileHome.class, "afterLogin", "afterLogin(Landroid/content/Context;Lunnamed/DeviceProfile;Ljava/lang/String;Lunnamed/MutableState;Lunnamed/MutableState;Lunnamed/SizedValue;Lunnamed/UserAccount;)V", 0);
      this.context = context;
      this.profile = profile;
      this.uid = uid;
      this.passwordState = passwordState;
      this.sessionState = sessionState;
      this.reloads = reloads;
   }

   @Override
   public Object invoke(Object input) {
      UserAccount session = (UserAccount) input;

      // The password field is cleared for every session, even one that no profile owns.
      this.passwordState.setValue("");
      DeviceProfile owner = ProfileStore.findProfileByOwner(this.context, session.uid);
      // If no profile owns the session's uid, nothing else happens.
      if (owner != null) {
         String ownerId = owner.id;
         // For the same profile, this keeps the session, syncs for the uid given at construction,
         // and bumps reloads.
         if (Intrinsics.areEqual(ownerId, this.profile.id)) {
            this.sessionState.setValue(session);
            CloudSyncManager.startSyncForUser(this.context, this.uid);
            reloads.setIntValue(reloads.getIntValue() + 1);
         } else {
            // The session belongs to another profile: switch to it and reset.
            ProfileStore.setActiveProfile(this.context, ownerId);
            SessionReset.clear();
            SessionReset.clearFor(this.context);
         }
      }

      return Unit.INSTANCE;
   }
}
