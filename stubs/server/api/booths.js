// Exhibitors and booths: directory with categories and tags, booth detail, team, ratings, bookmarks (booths,
// people, speakers), contact sharing, consent, and the booth admin's own page, leads and analytics.
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const booth = id => { const x = S.db.exhibitors.find(y => y.id === Number(id)); if (!x) fail('EXHIBITOR_NOT_FOUND', 'This booth does not exist'); return x; };
  const catName = x => (S.db.exhibitorCategories.find(c => c.id === x.category) || {}).name || '';
  const isBm = (u, type, id) => S.db.bookmarks.some(b => b.userId === u._id && b.type === type && String(b.id) === String(id));
  const rating = x => { const r = S.db.ratings.filter(y => y.exhibitorId === x.id); return r.length ? (r.reduce((n, y) => n + y.rating, 0) / r.length).toFixed(1) : '0'; };
  // the visitor's own stars, as the booth sheet reads them ("0" when not rated yet)
  const mine = (x, u) => String((S.db.ratings.find(y => y.exhibitorId === x.id && y.userId === u._id) || { rating: 0 }).rating);
  const team = x => x.team.map(S.user).filter(Boolean);
  const live = x => team(x).some(u => S.db.presence.some(p => p.userId === u._id && p.active));
  const row = (x, u, i) => ({ id: String(x.id), name: x.name, shortDesc: x.description, profileImg: x.logo, listBannerImage: x.banner || '', smallBannerImage: x.banner || '',
    category: catName(x), tags: x.tags.join(','), boothSize: x.premium ? 'LARGE' : 'SMALL', isLive: live(x), viewType: 1, searchViewType: 'LIST', position: i + 1,
    sortingIndex: i, sortingLabel: x.name[0], isBookmark: isBm(u, 'EXHIBITOR', x.id), totalUsers: String(team(x).length), attendeeEmails: '', organiserId: ev().organiserId,
    users: team(x).map(m => ({ _id: m._id, firstName: m.firstName, lastName: m.lastName, profilePictures: S.pics(m) })) });
  const filtered = (d, u) => {
    const cats = (d.categoryList || []).map(String).filter(Boolean), tag = String(d.customTag || '').trim();
    const dir = Number(d.sort) === 2 || Number(d.sort) === -1 ? -1 : 1;
    return S.db.exhibitors.filter(x => (S.match(x.name, d.input) || S.match(x.description, d.input))
      && (!cats.length || cats.includes(String(x.category)) || cats.includes(catName(x))) && (!tag || x.tags.includes(tag))
      && (!d.featured || x.premium) && (!d.isBookmark && !d.isFav || isBm(u, 'EXHIBITOR', x.id)))
      .sort((a, b) => (b.premium - a.premium) || dir * a.name.localeCompare(b.name));
  };

  route('exhibitors/ver/1_1', (d, c) => {
    const all = filtered(d, c.user), pg = S.page(all, d.currentPage || d.page, d.limit);
    return { id: ev().id, count: pg.total, totalPages: pg.totalPages, globalConsent: S.yes((c.user.consents || []).length > 0 || !!c.user.sponsorConsent), exhibitors: pg.list.map((x, i) => row(x, c.user, i)) };
  });
  route('exhibitors/category-list', d => ({ id: ev().id, list: S.db.exhibitorCategories.filter(k => S.match(k.name, d.input))
    .map(k => ({ id: String(k.id), name: k.name, exhibitorCategoryName: k.name, count: S.db.exhibitors.filter(x => x.category === k.id).length })) }));
  route('exhibitors/tag-list', d => ({ id: ev().id, list: [...new Set(S.db.exhibitors.flatMap(x => x.tags))].filter(t => S.match(t, d.input)).sort().map((name, i) => ({ id: String(i + 1), name })) }));

  const detail = (x, u) => {
    const order = filtered({}, u), i = order.indexOf(x);
    return Object.assign(row(x, u, i), { id: x.id, eventId: String(ev().id), organiserId: String(ev().organiserId), description: x.description, websiteUrl: x.website, email: x.email,
      phone: x.phone || '', phoneCode: x.phoneCode || '', whatsappNo: x.whatsapp || '', location: x.location || '', stallNo: String(x.id), venueLocation: x.location || '',
      fbUrl: x.fb || '', twitterUrl: x.twitter || '', linkedUrl: x.linkedin || '', instagramUrl: x.instagram || '', rating: mine(x, u), isRating: '1',
      productImages: JSON.stringify(x.products), productVideos: JSON.stringify(x.videos), productLabel: 'Products', multipleFile: JSON.stringify(x.files.map(f => ({ filename: f.file, real_filename: f.name, format: f.file.split('.').pop(), isInBriefcase: S.yes(S.db.files.some(b => b.userId === u._id && b.fileId === f.id)) }))),
      brochureFileName: (x.files[0] || {}).name || '', ctaTitle: x.ctaTitle || '', ctaButtonLabel: x.ctaLabel || '', ctaLink: x.ctaLink || '', ctaDescription: x.ctaDescription || '',
      spotlightBanner: x.banner || '', spotlightBannerType: x.bannerType || 'IMAGE', isDetailsShared: S.db.leads.some(l => l.exhibitorId === x.id && l.userId === u._id && l.shared),
      nextId: String((order[i + 1] || order[0]).id), roomList: [], liveChat: 1, qna: 1, qnaModeration: Number(x.qnaModeration) || 0, livePolls: 1,
      createTimeMilli: String(ev().start), updateTimeMilli: String(S.now()) });
  };
  route('exhibitors/exhibitor-details', (d, c) => {
    const x = booth(d.exhibitorId);
    S.award(c.user, 'BOOTH_VISIT', x.id);
    const l = S.db.leads.find(y => y.exhibitorId === x.id && y.userId === c.user._id);
    if (l) l.visits++; else S.db.leads.push({ exhibitorId: x.id, userId: c.user._id, visits: 1, at: S.now(), status: 'NEW', quality: 0 });
    return detail(x, c.user);
  });
  route('exhibitors/team-members', (d, c) => {
    const x = booth(d.exhibitorId), pg = S.page(team(x).filter(u => S.match(S.name(u), d.input)), d.currentPage || d.page, d.limit);
    return { id: ev().id, totalPages: pg.totalPages, totalCount: pg.total, members: pg.list.map(u => Object.assign(S.person(u, c.user), { Id: u._id, userName: S.name(u), isOnline: S.db.presence.some(p => p.userId === u._id && p.active),
      isBookmark: isBm(c.user, 'USER', u._id) })) };
  });

  route('add-rating', (d, c) => {
    const x = booth(d.exhibitorId || d.moduleId || d.typeId), r = Number(d.rating);
    if (!(r >= 1 && r <= 5)) fail('INVALID_RATING', 'Rate from 1 to 5');
    const old = S.db.ratings.find(y => y.exhibitorId === x.id && y.userId === c.user._id);
    if (old) old.rating = r; else S.db.ratings.push({ exhibitorId: x.id, userId: c.user._id, rating: r });
    return { id: x.id, rating: r, averageRating: rating(x), updated: true };
  });

  // Bookmarks: moduleType EXHIBITOR (moduleId/exhibitorId), USER (targetId/moduleId) or SPEAKER.
  const bmKey = d => { const type = String(d.moduleType || d.type || 'EXHIBITOR').toUpperCase(); return { type: type === 'ATTENDEE' ? 'USER' : type, id: String(d.moduleId || d.targetId || d.exhibitorId || d.typeId || '') }; };
  const checkTarget = k => { if (k.type === 'EXHIBITOR') booth(k.id); else if (k.type === 'USER') { if (!S.user(k.id)) fail('USER_NOT_FOUND', 'This person is not at the event'); }
    else if (!S.db.users.some(u => String(u.speakerId) === k.id)) fail('SPEAKER_NOT_FOUND', 'This speaker does not exist'); };
  // The numeric id of a booth or speaker (a person's id is not a number the app's Int holds).
  const numId = id => Number(id) > 0 && Number(id) < 2 ** 31 ? Number(id) : 0;
  route('bookmark/add', (d, c) => {
    const k = bmKey(d); checkTarget(k);
    let b = S.db.bookmarks.find(y => y.userId === c.user._id && y.type === k.type && String(y.id) === k.id);
    if (!b) S.db.bookmarks.push(b = { _id: S.oid(), userId: c.user._id, type: k.type, id: k.id, at: S.now() });
    return { id: numId(k.id), _id: b._id, isActive: true };
  });
  route('bookmark/remove', (d, c) => {
    const k = bmKey(d), n = S.db.bookmarks.length;
    S.db.bookmarks = S.db.bookmarks.filter(y => !(y.userId === c.user._id && y.type === k.type && String(y.id) === k.id));
    if (S.db.bookmarks.length === n) fail('NOT_BOOKMARKED', 'This is not in your bookmarks');
    return { id: numId(k.id), moduleId: k.id, isActive: false, removed: true };
  });
  route('bookmark/list', (d, c) => {
    const type = String(d.moduleType || 'EXHIBITOR').toUpperCase(), mine = S.db.bookmarks.filter(b => b.userId === c.user._id);
    const ids = t => mine.filter(b => b.type === t).map(b => b.id);
    const ex = ids('EXHIBITOR').map(id => S.db.exhibitors.find(x => String(x.id) === id)).filter(Boolean);
    const at = ids('USER').map(S.user).filter(Boolean), sp = ids('SPEAKER').map(id => S.db.users.find(u => String(u.speakerId) === id)).filter(Boolean);
    const list = type === 'EXHIBITOR' ? ex : type === 'SPEAKER' ? sp : at, pg = S.page(list, d.page, d.limit);
    return { totalPages: pg.totalPages, result: pg.total,
      exhibitor: type === 'EXHIBITOR' ? pg.list.map((x, i) => Object.assign(row(x, c.user, i), { id: x.id, totalUsers: team(x).length, organiserId: ev().organiserId })) : [],
      attendee: type === 'USER' || type === 'ATTENDEE' ? pg.list.map(u => ({ _id: u._id, firstName: u.firstName, lastName: u.lastName, user_name: S.name(u), designation: u.designation, organisation_name: u.organisation, email: u.email, groups: u.groups, profilePictures: S.pics(u) })) : [],
      speaker: type === 'SPEAKER' ? pg.list.map(u => ({ speakerId: u.speakerId, name: S.name(u), designation: u.designation, profileImage: u.picture || '', organiserId: ev().organiserId })) : [] };
  });

  const lead = (x, u) => { let l = S.db.leads.find(y => y.exhibitorId === x.id && y.userId === u._id); if (!l) S.db.leads.push(l = { exhibitorId: x.id, userId: u._id, visits: 0, at: S.now(), status: 'NEW', quality: 0 }); return l; };
  route('exhibitors/share-details', (d, c) => { const x = booth(d.exhibitorId); lead(x, c.user).shared = true; return { shared: true, __message: `Your details were shared with ${x.name}` }; });
  route('exhibitors/consent', (d, c) => { c.user.sponsorConsent = String(d.accept || d.action || 'YES').toUpperCase() !== 'NO'; return { status: S.yes(c.user.sponsorConsent) }; });
  route('exhibitors/exhibitor-engagement', (d, c) => { const x = booth(d.exhibitorId || d.moduleId); S.db.analytics.push(Object.assign({ kind: 'BOOTH', exhibitorId: x.id, userId: c.user._id, at: S.now() }, d)); return { saved: true }; });

  // ---- the booth admin (a team member) ----
  const myBooth = (d, c) => { const x = booth(d.exhibitorId || c.user.exhibitorId); if (!x.team.includes(c.user._id)) fail('NOT_ALLOWED', 'You do not manage this booth'); return x; };
  route('exhibitors/get-exhibitor-data', (d, c) => detail(myBooth(d, c), c.user));
  const FIELDS = { name: 'name', description: 'description', profileImg: 'logo', websiteUrl: 'website', email: 'email', phone: 'phone', phoneCode: 'phoneCode', whatsappNo: 'whatsapp',
    location: 'location', fbUrl: 'fb', linkedUrl: 'linkedin', twitterUrl: 'twitter', instagramUrl: 'instagram', ctaTitle: 'ctaTitle', ctaButtonLabel: 'ctaLabel', ctaLink: 'ctaLink',
    ctaDescription: 'ctaDescription', spotlightBanner: 'banner', spotlightBannerType: 'bannerType', listBannerImage: 'banner', qnaModeration: 'qnaModeration' };
  route('exhibitors/save-exhibitor-info', (d, c) => {
    const x = myBooth(d, c);
    if (d.name != null && !String(d.name).trim()) fail('REQUIRED', 'The booth needs a name');
    for (const k in FIELDS) if (d[k] != null) x[FIELDS[k]] = d[k];
    if (d.brochureFile) x.files.push({ id: S.nextId(), name: d.brochureFileName || d.brochureFile, file: d.brochureFile });
    return { saved: true };
  });
  route('exhibitors/update/product', (d, c) => {
    const x = myBooth(d, c), parse = v => { try { return typeof v === 'string' ? JSON.parse(v) : v; } catch (e) { fail('INVALID', 'Products must be a JSON list'); } };
    if (d.productImages != null) x.products = parse(d.productImages) || [];
    if (d.productVideos != null) x.videos = parse(d.productVideos) || [];
    return { saved: true, products: x.products.length, videos: x.videos.length };
  });
  const leadsOf = x => S.db.leads.filter(l => l.exhibitorId === x.id);
  route('exhibitors/attendee-lead-status-update', (d, c) => {
    const x = myBooth(d, c), u = S.user(d.targetId) || S.db.users.find(y => `${ev().id}-${y.user_id}` === d.qrCodeHash);
    if (!u) fail('USER_NOT_FOUND', 'No attendee matches this code');
    const l = lead(x, u);
    if (d.leadStatus) l.status = String(d.leadStatus).toUpperCase();
    if (d.leadQuality != null) l.quality = Number(d.leadQuality);
    l.scanned = l.scanned || !!d.qrCodeHash;
    return { id: x.id, rating: String(l.quality), status: l.status, userId: u._id, name: S.name(u) };
  });
  route('exhibitors/exhibitor-analytics', (d, c) => {
    const x = myBooth(d, c), L = leadsOf(x);
    return { id: x.id, totalPages: L.length ? 1 : 0, totalVisits: L.reduce((n, l) => n + l.visits, 0), uniqueVisitors: L.length, sharedDetails: L.filter(l => l.shared).length, scanned: L.filter(l => l.scanned).length,
      bookmarks: S.db.bookmarks.filter(b => b.type === 'EXHIBITOR' && b.id === String(x.id)).length, rating: rating(x),
      chats: S.db.groupChat.filter(m => m.type === 'BOOTH' && m.moduleId === String(x.id)).length,
      leads: L.map(l => Object.assign(S.person(S.user(l.userId)), { visits: l.visits, leadStatus: l.status, leadQuality: l.quality, shared: !!l.shared })),
      // the app's analytics model: the scan count, visits, and one row per lead (its engagement count and status)
      leadsScanned: L.filter(l => l.scanned).length, profileViewCount: L.reduce((n, l) => n + l.visits, 0), businessCount: L.filter(l => l.shared).length,
      analytics: L.map(l => ({ Id: l.userId, userId: l.userId, actionCount: l.visits, status: l.status, engTyp: 1, isConsentOpted: S.yes(!!l.shared), user: S.person(S.user(l.userId)) })) };
  });
  route('exhibitors/active-users', (d, c) => {
    const x = myBooth(d, c), act = leadsOf(x).map(l => S.user(l.userId)).filter(u => S.db.presence.some(p => p.userId === u._id && p.active));
    const pg = S.page(act, d.page || d.currentPage, d.limit);
    return { id: x.id, totalPages: pg.totalPages, totalUsers: pg.total, topUsers: pg.list.map(u => Object.assign(S.person(u, c.user), { userId: u._id, userName: S.name(u) })) };
  });
  route('exhibitors/analytics-export', (d, c) => {
    const x = myBooth(d, c), rows = [['name', 'email', 'visits', 'status', 'quality', 'shared']].concat(leadsOf(x).map(l => { const u = S.user(l.userId); return [S.name(u), l.shared ? u.email : '', l.visits, l.status, l.quality, l.shared ? 'yes' : 'no']; }));
    const file = `exports/${x.id}-${S.now()}.csv`;
    S.db.uploads[file] = { type: 'text/csv', body: Buffer.from(rows.map(r => r.join(',')).join('\n')) };
    return { fileName: file, file_name: file, url: `${c.origin}/media/${file}` };
  });
};
