/*
 * Receives the loginIm result as two ordered success stages or an error message.
 */
package com.example.libim;

public interface ImLoginCallBack {

    void LoginSuccess1();
    void LoginSuccess2();

    void LoginError(String msg);
}
