package app.crypto.engine;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Makes an instance of a crypto engine for an algorithm. */
public interface EngineProvider {

    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
