// Stand-in for Play services' client settings record (account, scopes, calling class, sign-in options).
package account;

import android.accounts.Account;

import client.ClientOptions;
import options.EmptyValue;

public final class AccountRecord {
    public final Account account;
    public final ClientOptions scopes;
    public final String packageName;
    public final String className;
    public final EmptyValue signInOptions;

    public AccountRecord(Account account, ClientOptions scopes, String packageName, String className, EmptyValue signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.packageName = packageName;
        this.className = className;
        this.signInOptions = signInOptions;
    }
}
