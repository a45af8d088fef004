package com.alrilin.ledlight.nva90k.activity;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * 同步账户
 */
public class NtgAuthenticationService extends Service {
    /**
     * Set in onCreate. getAuthenticator also creates it on demand, so onBind never gets null.
     */
    public Authenticator authenticator = null;

    public final Authenticator getAuthenticator() {
        if (null == authenticator) {
            authenticator = new Authenticator(this);
        }
        return authenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return getAuthenticator().getIBinder();
    }

    @Override
    public void onCreate() {
        authenticator = new Authenticator(this);
    }

    class Authenticator extends AbstractAccountAuthenticator {

        public Authenticator(Context context) {
            super(context);
        }

        /**
         * Returns an empty bundle with no intent or account. No sign-in screen is shown and no
         * account is added here.
         */
        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response,
                                 String accountType, String authTokenType, String[] requiredFeatures,
                                 Bundle options) {
            return Bundle.EMPTY;
        }

        /**
         * Returns an empty bundle, so callers receive no token.
         */
        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response,
                                   Account account, String authTokenType, Bundle loginOptions) {
            return Bundle.EMPTY;
        }

        /**
         * This and the remaining operations return null and do nothing.
         */
        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                         Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response,
                                     String accountType) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response,
                                  Account account, String[] features) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response,
                                        Account account, String authTokenType, Bundle loginOptions) {
            return null;
        }
    }
}
