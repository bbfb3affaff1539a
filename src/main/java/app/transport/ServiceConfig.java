package app.transport;

import app.primitives.ParsedKey;

import java.security.GeneralSecurityException;

import keyset.registry.SerializedKey;

/** Parses a serialized key of the type it is registered for. */
public interface ServiceConfig {

    ParsedKey parse(SerializedKey serialization) throws GeneralSecurityException;
}
