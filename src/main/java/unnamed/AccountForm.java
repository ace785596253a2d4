package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The profile page's forms. The account form that the header's buttons open (mode "login" or
 * "register"): the names (to register), e-mail and password, the request's message, the mode's
 * button, "¿Olvidaste tu contraseña?" (to log in), the switch to the other mode and "Entrar como
 * invitado", which closes it as back does. The guest-code dialog that "Vincular otro dispositivo"
 * (or a start with a guest link) opens: the code, "Vincular invitado" and "Cancelar".
 */
final class AccountForm {
    private AccountForm() {
    }

    private static void field(UiComposer composer, MutableValue value, int label) {
        TextFields.field(composer, (String) value.getValue(), text -> {
            value.setValue(text);
            return Unit.INSTANCE;
        }, null, new DispatchFunction((byte) label), null, null);
    }

    private static void message(MutableValue message, UiComposer composer) {
        if (!StringsKt.isBlank((String) message.getValue())) {
            TextComposables.text((String) message.getValue(), null, Palette.DIM, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138);
        }
    }

    static void compose(String mode, Function1 setMode, DeviceProfile profile, MutableValueState session, SizedValue reloads,
            fp1 composer) {
        Context context = composer.host.activity;
        MutableValueState names = AppContent.state(composer, () -> "");
        MutableValueState email = AppContent.state(composer, () -> "");
        MutableValueState password = AppContent.state(composer, () -> "");
        MutableValueState message = AppContent.state(composer, () -> "");
        MutableValueState request = AppContent.state(composer, () -> null);
        boolean register = "register".equals(mode);
        boolean idle = request.getValue() == null;
        AuthActionRunner close = new AuthActionRunner(setMode, (byte) 2);
        BackHandler.register(composer, true, close);
        LaunchedEffect.run(composer, new Object[] {request.getValue()}, AccountRequestsKt.accountRequest(context, request,
                List.of((String) names.getValue(), (String) email.getValue(), (String) password.getValue()), message,
                new AfterLoginAction(context, profile, profile.owner, password, session, reloads), close));
        Function0 submit = () -> {
            request.setValue(mode);
            return Unit.INSTANCE;
        };
        // The other mode clears the password (and the message of this one).
        MultiCaseAction toggle = new MultiCaseAction((Function1) other -> {
            message.setValue("");
            return setMode.invoke(other);
        }, mode, password, (byte) 9);
        Layouts.node(composer, Layouts.COLUMN, wm3.U(pn4.c, 20f), null, true, () -> {
            if (register) {
                field(composer, names, 16);
            }
            field(composer, email, 19);
            field(composer, password, 20);
            message(message, composer);
            IconPathBuilder.button("Iniciar sesión", null, !register, !idle, register ? toggle : submit, composer, 0, 12);
            wm3.c(register ? submit : toggle, null, idle, null, null, null, null, r32.CREATE_ACCOUNT, composer, 0, 0);
            if (!register) {
                wm3.f(() -> {
                    request.setValue("recover");
                    return Unit.INSTANCE;
                }, null, idle, null, null, null, new ActionLabelContent((byte) 12), composer, 0, 0);
            }
            wm3.f(close, null, true, null, null, null, new ActionLabelContent((byte) 4), composer, 0, 0);
        });
    }

    static void guestLink(MutableValue open, MutableValue codeShown, MutableValue link, fp1 composer) {
        Context context = composer.host.activity;
        MutableValueState code = AppContent.state(composer, () -> link.getValue() == null ? "" : link.getValue());
        MutableValueState message = AppContent.state(composer, () -> "");
        // A guest link runs its code at once.
        MutableValueState request = AppContent.state(composer, () -> link.getValue() == null ? null : "guest");
        Function0 close = () -> {
            link.setValue(null);
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        LaunchedEffect.run(composer, new Object[] {request.getValue()}, AccountRequestsKt.accountRequest(context, request,
                List.of((String) code.getValue(), "", ""), message, account -> Unit.INSTANCE, () -> {
                    // Linked: the guest's code (now the other install's) is shown.
                    codeShown.setValue(Boolean.TRUE);
                    return close.invoke();
                }));
        Layouts.node(composer, Layouts.COLUMN, wm3.U(null, 20f), null, true, () -> {
            field(composer, code, 18);
            message(message, composer);
            wm3.c(() -> {
                request.setValue("guest");
                return Unit.INSTANCE;
            }, null, request.getValue() == null, null, null, null, null,
                    (Function3) (scope, c, changed) -> new DispatchFunction((byte) 25).invoke(c, 0), composer, 0, 0);
            wm3.f(close, null, true, null, null, null, new ActionLabelContent((byte) 9), composer, 0, 0);
        });
    }
}
