/*
 * Holds typed references to seventeen views of the activity_login layout: three EditTexts, a
 * Button, five LinearLayouts, a RelativeLayout, five TextViews, a Facebook LoginButton and a
 * Google SignInButton. Apart from the two sign-in widgets, all field types are plain Android
 * views. The protected constructor sets each final field once from views a subclass supplies. The
 * static inflate and bind methods are the ways to obtain an instance, and each shorter overload
 * forwards with DataBindingUtil's default component.
 */
package telnera.com.telnera.databinding;

public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    public final android.widget.Button amBtnSignIn;
    public final android.widget.EditText amEmail;
    public final android.widget.LinearLayout amLayEmail;
    public final android.widget.LinearLayout amLayName;
    public final android.widget.LinearLayout amLayPhone;
    public final android.widget.LinearLayout amLayTerms;
    public final android.widget.LinearLayout amLogo;
    public final android.widget.EditText amName;
    public final android.widget.EditText amPhone;
    public final android.widget.RelativeLayout amRelativeSignIn;
    public final android.widget.TextView amTxtSkip;
    public final android.widget.TextView amTxtTermsCond;
    public final android.widget.TextView amtxtName;
    public final android.widget.TextView amtxtPhone;
    public final android.widget.TextView amtxtemail;
    /**
     * Its type comes from the Facebook login library and the next field's from Google Play
     * services, so both libraries must be present for this class to compile.
     */
    public final com.facebook.login.widget.LoginButton loginButton;
    public final com.google.android.gms.common.SignInButton signInButton;
    /**
     * Arguments follow the field order, sorted by name, so the lowercase amtxt views come after
     * amTxtTermsCond; five TextViews and three EditTexts share types, so a swap is not caught by
     * the compiler.
     */
    protected ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button amBtnSignIn
        , android.widget.EditText amEmail
        , android.widget.LinearLayout amLayEmail
        , android.widget.LinearLayout amLayName
        , android.widget.LinearLayout amLayPhone
        , android.widget.LinearLayout amLayTerms
        , android.widget.LinearLayout amLogo
        , android.widget.EditText amName
        , android.widget.EditText amPhone
        , android.widget.RelativeLayout amRelativeSignIn
        , android.widget.TextView amTxtSkip
        , android.widget.TextView amTxtTermsCond
        , android.widget.TextView amtxtName
        , android.widget.TextView amtxtPhone
        , android.widget.TextView amtxtemail
        , com.facebook.login.widget.LoginButton loginButton
        , com.google.android.gms.common.SignInButton signInButton
    ) {
        // Base setup runs first; the view fields stay null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.amBtnSignIn = amBtnSignIn;
        this.amEmail = amEmail;
        this.amLayEmail = amLayEmail;
        this.amLayName = amLayName;
        this.amLayPhone = amLayPhone;
        this.amLayTerms = amLayTerms;
        this.amLogo = amLogo;
        this.amName = amName;
        this.amPhone = amPhone;
        this.amRelativeSignIn = amRelativeSignIn;
        this.amTxtSkip = amTxtSkip;
        this.amTxtTermsCond = amTxtTermsCond;
        this.amtxtName = amtxtName;
        this.amtxtPhone = amtxtPhone;
        this.amtxtemail = amtxtemail;
        this.loginButton = loginButton;
        this.signInButton = signInButton;
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root gives the new tree layout parameters and adopts it as a child only when
        // attachToRoot is true.
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false returns the tree detached.
        return (ActivityLoginBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(android.view.View view, Object bindingComponent) {
        // Maps an already inflated activity_login tree to this binding type via its layout id.
        return (ActivityLoginBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_login);
    }
}
