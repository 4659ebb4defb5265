// Profile, onboarding, settings and privacy, and the briefcase (saved files, notes, certificates, ticket).
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const opts = (list, mine) => list.map((name, i) => ({ _id: String(i + 1), name, event_id: ev().id, isSelected: (mine || []).includes(name) }));
  const names = (list, vals) => [].concat(vals || []).map(v => /^\d+$/.test(String(v)) ? list[Number(v) - 1] : v).filter(v => list.includes(v));

  route('interest', (d, c) => ({ interests: opts(S.db.interests, c.user && c.user.interests) }), { guest: true });
  route('industry', (d, c) => ({ industry: opts(S.db.industries, c.user && c.user.industry) }), { guest: true });
  route('lookingfor', (d, c) => ({ lookingFor: opts(S.db.lookingForOptions, c.user && c.user.lookingFor) }), { guest: true });
  route('users/cover-images', () => ({ images: S.db.coverImages.map((name, i) => ({ name, position: i + 1, type: 'IMAGE', is_template_type: 'YES', event_id: ev().id, organiser_id: ev().organiserId })) }));

  const profile = u => ({ _id: u._id, firstName: u.firstName, lastName: u.lastName, email: u.email, designation: u.designation || '', organisation_name: u.organisation || '',
    about: u.about || '', city: u.city || '', state: u.state || '', country: u.country || '', gender: u.gender || '', website: u.website || '', phone_code: u.phoneCode || '',
    whatsappNumber: u.whatsapp || '', linkdin_url: u.linkedin || '', twitter_url: u.twitter || '', facebook_url: u.facebook || '', instagramLink: u.instagram || '',
    profilePictures: { thumb: u.picture || '', orignal: u.picture || '' }, cover_image: u.coverImage || '', cover_image_type: u.coverImage ? 'IMAGE' : '',
    industry: u.industry || [], intrests: u.interests || [], lookingfor: u.lookingFor || [], groups: u.groups, accessType: '1', ActivityLevel: 'ONLINE',
    activity_level: '1', dominantColor: '#1E7F4F', ticket_ids: [], onboardingDone: S.yes(u.onboardingDone), userRole: u.userRole,
    settings: { isIndMul: false, isIntMul: true }, userProfileFields: FORM.map(f => formField(f, u)) });
  // The personal info form: the default fields (defaultFieldId as the app numbers them), each with the user's value.
  const FORM = [['1', 'First name', '1', 'firstName', 'YES'], ['2', 'Last name', '1', 'lastName', 'NO'], ['7', 'Designation', '1', 'designation', 'NO'],
    ['8', 'Organisation', '1', 'organisation', 'NO'], ['6', 'About', '2', 'about', 'NO']];
  const formField = ([id, name, type, key, required], u) => ({ id: `field-${id}`, defaultFieldId: id, fieldName: name, fieldTypeId: type, fieldValue: u[key] || '',
    isShow: 'YES', isDefault: 'YES', isRequired: required, isUseInOnoarding: 'NO', isShowToOthers: 'YES', position: id });
  const FIELDS = { firstName: 'firstName', lastName: 'lastName', organisation_name: 'organisation', designation: 'designation', about: 'about', city: 'city', state: 'state',
    country: 'country', gender: 'gender', website: 'website', phone_code: 'phoneCode', whatsappNumber: 'whatsapp', linkdin_url: 'linkedin', twitter_url: 'twitter',
    facebook_url: 'facebook', instagramLink: 'instagram', cover_image: 'coverImage' };
  const update = (u, d) => {
    if (d.firstName != null && !String(d.firstName).trim()) fail('REQUIRED', 'First name is required');
    for (const k in FIELDS) if (d[k] != null) u[FIELDS[k]] = String(d[k]).trim();
    if (d.profilePictures) u.picture = d.profilePictures.orignal || d.profilePictures.original || d.profilePictures.thumb || u.picture;
    if (d.industry) u.industry = names(S.db.industries, d.industry);
    if (d.intrests || d.interests) u.interests = names(S.db.interests, d.intrests || d.interests);
    if (d.lookingfor || d.lookingFor) u.lookingFor = names(S.db.lookingForOptions, d.lookingfor || d.lookingFor);
    if (d.groupValueArray) u.profileFields = Object.assign(u.profileFields || {}, d.groupValueArray);
    if (d.timeZone) u.timezone = d.timeZone;
    if (d.language || d.languageId) u.appLanguage = Number(d.languageId || d.language);
  };
  route('users/on-board/ver/1_1', (d, c) => {
    update(c.user, d);
    const last = String(d.step_number || '').toUpperCase();
    if (!d.step_number || last === 'DONE' || last === 'LAST' || Number(d.step_number) >= 4) c.user.onboardingDone = true;
    return profile(c.user);
  });
  route('users/profile/ver/1_2', (d, c) => { update(c.user, d); return profile(c.user); });

  // Settings (notifications, time format, zone, language) and privacy (opt-outs, consents).
  const settings = (u, c) => Object.assign({ newMeeting: true, newChat: true, newPost: true, newPoll: true, newPostActivity: true, dailyMailer: false, scheduleReminder: true,
    pushFromOrganiser: true, notificationType: 'ALL', is_opt_out_meeting: 'NO', is_opt_out_attendee: 'NO', is_opt_out_chat: 'NO', DESKTOP: channel(u, 'DESKTOP'), EMAIL: channel(u, 'EMAIL'),
    timeFormat: u.timeFormat || 12, timeZone: u.timezone || ev().timezone.name, language: String(u.appLanguage || 4) }, u.settings, u.privacy, {
    gdpr: { user_consent: ev().consents.map(x => Object.assign({}, x, { isSelected: S.yes((u.consents || []).some(k => String(k.id || k.consentId) === x.id)) })),
      terms_and_conditions: { content: ev().terms, link: `${c.origin}/media/terms.html` }, privacy_policy: { link: `${c.origin}/media/privacy.html` },
      is_show_legal: 1, is_opt_out_chat: 1, is_opt_out_meeting: 1, is_opt_out_attendee: 1 },
    organiserSetting: [2, 73, 1, 5, 6, 40, 42, 4].map(t => ({ community_functionality_type_id: t, is_desktop: t === 4 ? 0 : 1, is_email: [73, 1, 2, 4].includes(t) ? 1 : 0 })) });
  // One notification channel (web push or e-mail): every type on until the user saves otherwise.
  const channel = (u, name) => Object.assign({ isDisabled: false, pushFromOrganiser: true, newPostActivity: true, newChat: true, mentions: true, newProfileView: true, newPost: true,
    newPoll: true, newMeeting: true, scheduleReminder: true }, (u.settings || {})[name]);
  const save = key => (d, c) => {
    const u = c.user;
    // The app sends the opt-outs as booleans and reads them back as YES/NO.
    for (const k in d) if (!['gdpr', 'organiserSetting'].includes(k)) u[key][k] = /^is_opt_out_/.test(k) && typeof d[k] === 'boolean' ? S.yes(d[k]) : d[k];
    if (d.timeFormat != null) u.timeFormat = Number(d.timeFormat);
    if (d.timeZone) u.timezone = d.timeZone;
    if (d.language != null || d.languageId != null) u.appLanguage = Number(d.languageId || d.language);
    if (d.gdpr && d.gdpr.user_consent) u.consents = d.gdpr.user_consent.filter(x => String(x.isSelected).toUpperCase() === 'YES').map(x => ({ id: x.id }));
    if (String(u[key].is_opt_out_attendee).toUpperCase() === 'YES' && u.groups.length) u.hidden = true;
    return settings(u, c);
  };
  route('settings/get-settings-web', (d, c) => settings(c.user, c));
  route('settings/my-privacy', (d, c) => settings(c.user, c));
  route('settings/update-settings-web', save('settings'));
  route('settings/update-my-privacy', save('privacy'));
  route('community/update', save('settings'));

  // Deletes the user's content and account; their tokens stop working.
  route('settings/delete-my-data', (d, c) => {
    const id = c.user._id;
    for (const k of ['schedule', 'registrations', 'notes', 'bookmarks', 'ratings', 'surveyAnswers', 'quizAnswers', 'files', 'scores', 'leads']) S.db[k] = S.db[k].filter(x => x.userId !== id);
    S.db.posts.forEach(p => { if (p.userId === id) p.deleted = true; });
    S.db.meetings.forEach(m => { if (m.from === id || m.to === id) m.status = 'CANCELLED'; });
    S.db.users = S.db.users.filter(u => u._id !== id);
    for (const t of Object.keys(S.db.tokens)) if (S.db.tokens[t].userId === id) delete S.db.tokens[t];
    return { deleted: true };
  });

  // ---- briefcase ----
  const fileView = f => ({ _id: f._id, userId: f.userId, filename: f.file, real_filename: f.name, type: f.type, type_id: f.typeId, type_name: f.typeName,
    briefcase_type: f.kind, isHidden: S.yes(f.hidden), isActive: 'YES', event_id: ev().id, organiser_id: ev().organiserId, createdAtMilli: f.at, updatedAtMilli: f.at, __v: 0 });
  route('briefcase/files', (d, c) => {
    const show = String(d.showHidden).toUpperCase() === 'YES';
    const all = S.db.files.filter(f => f.userId === c.user._id && f.kind !== 'CERTIFICATE' && (show || !f.hidden)), pg = S.page(all, d.page, d.limit);
    return { list: pg.list.map(fileView), totalPages: pg.totalPages, showDownload: 'YES', showHiddenFileToggle: S.yes(all.some(f => f.hidden) || show) };
  });
  // action ADD (the file menus' "Add to Briefcase") saves a booth or session file, REMOVE takes it out, HIDE/SHOW toggle it,
  // Download (a booth's or a saved file) answers in the message the booth sheet shows.
  route('briefcase/files/action', (d, c) => {
    const a = String(d.action || 'ADD').toUpperCase().replace('ADD TO BRIEFCASE', 'ADD'), f = S.db.files.find(x => x.userId === c.user._id && x.file === d.filename);
    if (a === 'DOWNLOAD') {
      const src = f || S.db.exhibitors.flatMap(x => x.files).find(x => x.file === d.filename);
      if (!src) fail('FILE_NOT_FOUND', 'This file is not at the event');
      return { __message: `Downloading ${src.name}` };
    }
    if (a === 'ADD') {
      if (!d.filename) fail('REQUIRED', 'Choose a file');
      if (f) fail('ALREADY_SAVED', 'This file is already in your briefcase');
      const typeName = d.type === 'EXHIBITOR' ? (S.db.exhibitors.find(x => String(x.id) === String(d.type_id)) || {}).name : (S.db.sessions.find(x => String(x.id) === String(d.type_id)) || {}).title;
      const src = S.db.exhibitors.flatMap(x => x.files).find(x => x.file === d.filename);
      S.db.files.push({ _id: S.oid(), userId: c.user._id, file: d.filename, name: d.real_filename || (src && src.name) || d.filename, type: d.type || '', typeId: String(d.type_id || ''),
        typeName: typeName || '', kind: d.briefcase_type || 'FILE', fileId: src && src.id, hidden: false, at: S.now() });
      return { message: 'Saved to your briefcase', result: 1, __message: 'Saved to your briefcase' };
    }
    if (!f) fail('FILE_NOT_FOUND', 'This file is not in your briefcase');
    if (a === 'REMOVE' || a === 'DELETE') S.db.files = S.db.files.filter(x => x !== f);
    else f.hidden = a === 'HIDE';
    return { message: 'Briefcase updated', result: 1 };
  });
  route('briefcase/notes', (d, c) => {
    const src = String(d.noteSource || 'ALL').toUpperCase();
    const all = S.db.notes.filter(n => n.userId === c.user._id && (src === 'ALL' || n.type === src)).sort((a, b) => b.updatedAt - a.updatedAt), pg = S.page(all, d.current_page, d.limit, 0);
    return { showDownload: 'YES', total_pages: pg.totalPages, current_page: Number(d.current_page) || 0, list: pg.list.map(n => {
      const s = n.type === 'AGENDA' && S.db.sessions.find(x => String(x.id) === n.id), t = n.type !== 'AGENDA' && S.user(n.id);
      return { _id: `${n.type}-${n.id}`, user: n.userId, note_type: n.type, noted_id: n.id, notes: n.note, localCreatedAt: n.updatedAt, event_id: ev().id, organiser_id: ev().organiserId,
        agenda: s ? { id: s.id, title: s.title, name: s.title } : null, target: t ? { _id: t._id, firstName: t.firstName, lastName: t.lastName } : null }; }) };
  });
  route('briefcase/notes/download', (d, c) => {
    const text = S.db.notes.filter(n => n.userId === c.user._id).map(n => `[${n.type} ${n.id}] ${n.note}`).join('\n');
    const file = `notes/${c.user._id}-${S.now()}.txt`;
    S.db.uploads[file] = { type: 'text/plain', body: Buffer.from(text) };
    return { file: `${c.origin}/media/${file}` };
  });
  // A certificate for each session of my schedule that has ended, its file written where its link points.
  route('briefcase/files/certificates', (d, c) => {
    const done = S.db.schedule.filter(x => x.userId === c.user._id).map(x => S.db.sessions.find(s => s.id === x.sessionId)).filter(s => s && s.end <= S.now());
    const pg = S.page(done, d.page, d.limit), credits = s => (s.cpe && s.cpe.creditPoint) || 0;
    for (const s of pg.list) S.db.uploads[`certificates/${c.user._id}-${s.id}.txt`] = { type: 'text/plain',
      body: Buffer.from(`${ev().name}\nCertificate of attendance\n${S.name(c.user)}\n${s.title}\nCredits: ${credits(s)}\n`) };
    return { showDownload: 'YES', showHiddenCertificateToggle: 'NO', totalPages: pg.totalPages, list: pg.list.map(s => ({ _id: `cert-${s.id}`, uId: c.user._id, eId: ev().id, oId: ev().organiserId,
      agenda_id: s.id, briefcase_type: 'CERTIFICATE', filename: `certificates/${c.user._id}-${s.id}.txt`, cUrl: `${c.origin}/media/certificates/${c.user._id}-${s.id}.txt`, isHidden: 'NO', isActive: 'YES',
      createdAtMilli: s.end, updatedAtMilli: s.end, metaData: { cId: s.id, certiName: s.title, creditEarned: credits(s), totalCredits: credits(s), cDate: s.end } })) };
  });
  const ticket = u => ({ eventName: ev().name, eventLogo: ev().logo, invoiceNo: `GC24-${u.user_id}`, invoiceDate: new Date(ev().start - 30 * 864e5).toISOString().slice(0, 10),
    invoiceTo: S.name(u), quantity: 1, subtotal: 0, discount: 0, sign: '', currency: { id: 1, name: 'Euro', currency: 'EUR', symbol: '€', country: 'PT' },
    tickets: [{ ticketName: `${u.groups.map(g => (S.db.memberGroups.find(m => m._id === g) || {}).name).join(', ')} pass`, quantity: '1', price: 0, discount: 0, total: 0 }] });
  route('ticket', (d, c) => ticket(c.user));
  route('ticket/download', (d, c) => {
    const t = ticket(c.user), file = `tickets/${t.invoiceNo}.txt`;
    S.db.uploads[file] = { type: 'text/plain', body: Buffer.from(`${t.eventName}\nInvoice ${t.invoiceNo} (${t.invoiceDate})\nTo: ${t.invoiceTo}\n${t.tickets.map(x => `${x.ticketName} x${x.quantity}: ${x.total}`).join('\n')}\n`) };
    return { file: `${c.origin}/media/${file}` };
  });
};
