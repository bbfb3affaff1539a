package component;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes an instance of a crypto engine for an algorithm, from the given provider or the default one. */
public interface ComponentListener {

    Object createCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
