package com.sg.renvivo.philliptotp.otp;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * HOTP passcodes (RFC 4226) from a signing oracle: the HMAC of the 8-byte big-endian counter
 * (followed by the challenge, if any) is truncated dynamically to a number of the given length.
 * With a TotpCounter value as the counter this gives TOTP codes (RFC 6238).
 */
public class PasscodeGenerator {

    private final SigningOracle signer;
    private final int codeLength;

    /**
     * Signs data with the account secret, e.g. HMAC-SHA1.
     */
    public interface SigningOracle {
        byte[] sign(byte[] data) throws GeneralSecurityException;
    }

    public PasscodeGenerator(SigningOracle signer, int passCodeLength) {
        this.signer = signer;
        this.codeLength = passCodeLength;
    }

    public String generateResponseCode(long state) throws GeneralSecurityException {
        return generateResponseCode(state, null);
    }

    /**
     * Zero-padded on the left to the code length, e.g. 755224 or 05940.
     */
    public String generateResponseCode(long state, byte[] challenge) throws GeneralSecurityException {
        if (signer == null) {
            throw new GeneralSecurityException("No signing key");
        }
        int challengeLength = challenge == null ? 0 : challenge.length;
        ByteBuffer value = ByteBuffer.allocate(8 + challengeLength);
        value.putLong(state);
        if (challenge != null) {
            value.put(challenge);
        }
        byte[] hash = signer.sign(value.array());

        int offset = hash[hash.length - 1] & 0x0F;
        int truncated = ((hash[offset] & 0x7F) << 24)
                | ((hash[offset + 1] & 0xFF) << 16)
                | ((hash[offset + 2] & 0xFF) << 8)
                | (hash[offset + 3] & 0xFF);

        long modulus = 1;
        for (int i = 0; i < codeLength && modulus <= Integer.MAX_VALUE; i++) {
            modulus *= 10;
        }
        StringBuilder code = new StringBuilder(Long.toString(truncated % modulus));
        while (code.length() < codeLength) {
            code.insert(0, '0');
        }
        return code.toString();
    }
}
