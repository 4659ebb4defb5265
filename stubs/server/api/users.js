// Sign-in: e-mail check, password and one-time-code login, sign-up, passwords, log-out (users/*).
module.exports = (route, S) => {
  const { fail } = route;
  const validEmail = e => /^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(String(e || '').trim());

  // LoginResponse (models/login/LoginResponse.kt) for a user, with a fresh access token when one is issued.
  function login(u, d, extra = {}) {
    const others = Object.keys(S.db.tokens).filter(t => S.db.tokens[t].userId === u._id);
    const token = S.token();
    S.db.tokens[token] = { userId: u._id, eventId: S.event().id, device: d.device_name || '', deviceToken: d.device_token || '' };
    if (d.appLanguage) u.appLanguage = d.appLanguage;
    if (Array.isArray(d.user_consent_data)) u.consents = d.user_consent_data;
    const single = S.event().settings.isSingleDeviceLogin === 1 && others.length > 0;
    S.award(u, 'LOGIN');
    return Object.assign(view(u), { accessToken: token, multipleDeviceLoggedIn: single, multupleDeviceLoggedIn: S.yes(single) }, extra);
  }
  const view = u => ({
    _id: u._id, firstName: u.firstName, lastName: u.lastName, designation: u.designation || '', organisation_name: u.organisation || '',
    country: u.country || '', state: u.state || '', city: u.city || '', gender: u.gender || '', userRole: u.userRole,
    profilePictures: S.pics(u), onboardingDone: S.yes(u.onboardingDone), facebook_url: u.facebook || '', linkdin_url: u.linkedin || '',
    twitter_url: u.twitter || '', instagramLink: u.instagram || '', whatsappNumber: u.whatsapp || '',
    is_register: true, is_password: !!u.password, is_OTP: true, isOtpMailSupported: true,
  });
  function checkCode(email, otp) {
    const c = S.db.codes[String(email || '').toLowerCase()];
    if (!otp) fail('OTP_REQUIRED', 'Enter the code we sent you');
    if (!c || c.code !== String(otp).trim() || c.expires < S.now()) fail('INVALID_OTP', 'The code is wrong or has expired');
    delete S.db.codes[String(email).toLowerCase()];
  }

  route('users/check-email', d => {
    if (!validEmail(d.email)) fail('INVALID_EMAIL', 'Enter a valid e-mail address');
    const u = S.byEmail(d.email);
    if (!u) return { is_register: false, is_password: false, is_OTP: false, isOtpMailSupported: true };
    return { _id: u._id, is_register: true, is_password: !!u.password, is_OTP: !u.password || S.event().otpLogin, isOtpMailSupported: true };
  }, { open: true });

  // A signed-in user asking for a code (to set a new password) gets it at the account's e-mail.
  route('users/email/send-code', (d, c) => {
    if (!d.email && c.user) d.email = c.user.email;
    if (!validEmail(d.email)) fail('INVALID_EMAIL', 'Enter a valid e-mail address');
    const email = d.email.trim().toLowerCase();
    if (d.is_otp_login && !S.byEmail(email)) fail('USER_NOT_FOUND', 'No account uses this e-mail address');
    const code = String(Math.floor(100000 + Math.random() * 900000));
    S.db.codes[email] = { code, expires: S.now() + 10 * 60000 };
    S.db.outbox.push({ to: email, subject: `Your ${S.event().name} login code`, code, at: S.now() });
    console.log(`[mail] code ${code} to ${email}`);
    return { sent: true, isOtpMailSupported: true };
  }, { open: true });

  route('users/otp/validate', d => {
    checkCode(d.email, d.otp);
    const u = S.byEmail(d.email);
    return u ? login(u, d, { validated: true }) : { validated: true, is_register: false };
  }, { open: true });

  route('users/login', d => {
    const u = S.byEmail(d.email);
    if (String(d.mode || '').toUpperCase() === 'OTP' || (d.otp && !d.password)) {
      checkCode(d.email, d.otp);
      if (!u) fail('USER_NOT_FOUND', 'No account uses this e-mail address');
      return login(u, d);
    }
    if (!d.email || !d.password) fail('REQUIRED', 'E-mail and password are required');
    if (!u || !u.password || u.password !== d.password) fail('INVALID_CREDENTIALS', 'The e-mail or password is wrong');
    return login(u, d);
  }, { open: true });

  route('users/social-login', () => fail('SSO_NOT_CONFIGURED', 'Sign-in with a social account is not set up for this event'), { open: true });

  route('users/signup', d => {
    if (!validEmail(d.email)) fail('INVALID_EMAIL', 'Enter a valid e-mail address');
    if (!String(d.firstName || '').trim()) fail('REQUIRED', 'First name is required');
    if (S.byEmail(d.email)) fail('USER_EXISTS', 'An account already uses this e-mail address');
    const u = {
      _id: S.oid(), user_id: S.nextId(), email: d.email.trim().toLowerCase(), password: d.password || '',
      firstName: d.firstName.trim(), lastName: String(d.lastName || '').trim(), userRole: 'ATTENDEE', groups: [S.db.memberGroups[0]._id],
      onboardingDone: false, interests: [], industry: [], lookingFor: [], settings: {}, privacy: {},
    };
    S.db.users.push(u);
    return login(u, d, { __message: 'Account created' });
  }, { open: true });

  // With a token: change (currentPassword checked when sent) or first set; without: reset by e-mail and code.
  route('users/set-password', (d, c) => {
    let u = c.user;
    if (!u) { checkCode(d.email, d.otp); u = S.byEmail(d.email); if (!u) fail('USER_NOT_FOUND', 'No account uses this e-mail address'); }
    if (!d.password) fail('REQUIRED', 'Enter a password');
    if (d.confirmPassword != null && d.confirmPassword !== d.password) fail('PASSWORD_MISMATCH', 'The passwords do not match');
    if (d.currentPassword != null && u.password && d.currentPassword !== u.password) fail('WRONG_PASSWORD', 'The current password is wrong');
    u.password = d.password;
    return c.user ? Object.assign(view(u), { accessToken: c.token }) : login(u, d);
  }, { open: true });

  route('users/logout', (d, c) => { delete S.db.tokens[c.token]; return { loggedOut: true }; });

  // The single-device prompt sends the new login's token in the body (the app has cleared its own).
  route('users/logout-other-devices', (d, c) => {
    let u = c.user, keep = c.token;
    const held = d.token && S.db.tokens[d.token];
    if (!u && held) { u = S.user(held.userId); keep = d.token; }
    if (!u) { u = S.byEmail(d.email); if (!u || u.password !== d.password) fail('INVALID_CREDENTIALS', 'The e-mail or password is wrong'); }
    let n = 0;
    for (const t of Object.keys(S.db.tokens)) if (S.db.tokens[t].userId === u._id && t !== keep) { delete S.db.tokens[t]; n++; }
    return { loggedOut: n };
  }, { open: true });
};
