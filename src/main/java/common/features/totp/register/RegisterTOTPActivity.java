package common.features.totp.register;

import common.features.totp.link_totp.MainTotpStepActivity;

/**
 * TOTP registration as login and the delink flow open it: the three-step linking flow of
 * MainTotpStepActivity (QR code, key, first code), under the name these callers use.
 */
public class RegisterTOTPActivity extends MainTotpStepActivity {
}
