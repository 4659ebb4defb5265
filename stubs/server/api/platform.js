// The event itself: state call, navigation, live status, event list, banners, notifications, languages,
// time zones, app update, tag search, signed upload URLs, link previews, analytics.
module.exports = (route, S) => {
  const { fail } = route;
  const ev = () => S.event();
  const str = v => (v == null ? '' : String(v));

  const inGroups = (u, t) => !t.visibleTo || !u || t.visibleTo.some(g => u.groups.includes(g));
  const tab = (t, i) => ({
    id: t.id, eventSectionId: t.id, eventSectionMetaId: t.id, eventSectionMetaName: t.name, event_section_meta_name: t.name,
    label: t.label, isVisible: 'YES', isPrimary: S.yes(t.primary), orderIndex: String(i + 1), isMobileview: 'YES',
    mobileviewOrderIndex: String(i + 1), embedCode: t.embedCode || '', fileName: '', integratedAppId: '', svgIcon: '',
    // A section open to all lists every member group (the app shows a section only to the groups listed).
    visibleTo: (t.visibleTo || S.db.memberGroups.map(m => m._id)).map(g => ({ mongodbId: g, memberGroupName: (S.db.memberGroups.find(m => m._id === g) || {}).name, eventSectionId: t.id })),
    eventSubsections: (t.subsections || []).map((s, j) => ({
      eventSubectionMetaName: s.name, label: s.label, isVisible: 1, defaultSortOrder: s.sort || 'ASC', showOnlineProfile: '1', showLoggedinProfileOnly: '0',
      segregateProfileIntoTabs: '1', visibleTo: [],
      // a booth subsection lists the exhibitor categories its tab shows
      categoryList: t.name === 'VIRTUAL_BOOTH' ? S.db.exhibitorCategories.map(k => ({ eventSectionId: str(t.id), exhibitorCategoryName: k.name, eventSubsectionId: str(j + 1) })) : [],
      showProfile: S.db.memberGroups.filter(g => (s.name === 'SPEAKERS') === (g.type === 'SPEAKER'))
        .map((g, k) => ({ mongodbId: g._id, memberGroupName: g.name, eventSectionId: t.id, eventSubsectionId: `${t.id}.${j}`, orderIndex: String(k + 1) })),
      speakerCategory: s.name === 'SPEAKERS' ? [...new Set(S.db.users.filter(u => u.speakerCategory).map(u => u.speakerCategory))]
        .map((c, k) => ({ speakerCategoryId: String(k + 1), speakerCategoryName: c, orderIndex: String(k + 1), eventSectionId: t.id })) : [],
    })),
    agendaComponentsVisibility: { ONSITE: { show_banner: 1, show_engage_cta: 1, show_location: 1, show_speaker: 1, show_sponsor: 1 },
      VIRTUAL: { show_banner: 1, show_join_now_cta: 1, show_speaker: 1, show_sponsor: 1 } },
  });
  S.tabs = u => ev().tabs.filter(t => inGroups(u, t)).map(tab);

  route('platformNew/web-state-new', (d, c) => {
    // Another event of the organiser's list has its own id, name, type and dates; the platform's settings are shared.
    const other = S.db.otherEvents.find(x => d.event_id != null && x.id === Number(d.event_id));
    if (d.event_id != null && Number(d.event_id) !== ev().id && !other) fail('EVENT_NOT_FOUND', 'This event does not exist');
    const e = Object.assign({}, ev(), other), set = e.settings, tabs = S.tabs(c.user);
    let token = c.token;
    if (!c.session) { token = S.token(); S.db.tokens[token] = { userId: null, eventId: e.id }; }
    const lang = e.languages.find(l => l.id === str(d.language)) || e.languages.find(l => l.isBase === 1);
    return {
      access_token: token, event_id: e.id, event_name: e.name, event_type: e.type, message: 'OK', flag: 'YES',
      is_otp_login: S.yes(e.otpLogin), otp_type: 'EMAIL', otp_id_type: 'EMAIL', otp_id_name: 'E-mail', isSsoConnected: false,
      is_new_dashboard: 'YES', isPhysicalMeet: 'YES', isCepEnabled: S.db.sessions.some(s => s.cpe) ? '1' : '0', isShowOnBoardingBanners: 'YES',
      isInterestMandatory: 'NO', isIndustryMandatory: 'NO', isLookingForMandatory: 'NO', showWebChat: 'YES',
      showWebNotification: 'YES', showWebLeaderbard: 'YES', showSessionTabStream: 'YES', video_length: '0',
      is_webapp_multiskin_support: 'NO', isOrgHvySess: 0, community_url: '',
      leaderboardAwardTitle: 'Top of the board', leaderboardAwardText: 'The three highest scores win a GeckoCon hoodie.',
      features: e.features, mobileTab: tabs.map(t => Object.assign({}, t, { eventSubsections: undefined })), webTab: tabs, mobileAppTab: tabs,
      event_data: [{ imgFileName: e.logo, position: '1' }],
      eventSettings: Object.assign({}, set, {
        id: str(e.id), name: e.name, description: e.description, organiserId: str(e.organiserId), timezone: e.timezone,
        startTimeMilli: str(e.start), endTimeMilli: str(e.end), websiteUrl: e.website, isOtp: S.yes(e.otpLogin),
        isNewDashboard: 'YES', isProductTour: 'NO', isShowTorritraFooterBranding: set.isPoweredBy,
      }),
      eventAddress: { address: e.address, city: e.city, country: e.country },
      member_group: S.db.memberGroups.map(g => Object.assign({ is_show_qr: 1 }, g)),
      community_setting: Object.keys(e.community).map((k, i) => ({ communitySettingTypeId: String(i + 1), isValue: e.community[k], eventId: str(e.id), organiserId: str(e.organiserId), isInApp: 'YES', isTab: 'YES' })),
      gdpr: { user_consent: e.consents.map(x => Object.assign({ isSelected: x.isDefault }, x)), terms_and_conditions: { content: e.terms } },
      supportedLanguages: e.languages.map(l => Object.assign({}, l, { isSelected: l === lang })),
      preview_data: JSON.stringify(e.theme), community_banner: [],
      // the sponsor ads, each on the tab of its section
      renvaTorData: { Main: (S.db.sponsorAds || []).map(a => Object.assign({ eventSectionId: (tabs.find(t => t.eventSectionMetaName === a.section) || {}).eventSectionId }, a)) },
    };
  }, { open: true });

  // Permission rules between member groups, keyed by the sender group (viewProfile/messaging/meeting maps).
  const rules = (flag) => {
    const out = {};
    for (const g of S.db.memberGroups) out[g._id] = S.db.permissions.filter(p => p.from === g._id).map((p, i) => ({
      id: i + 1, eventId: ev().id, senderMemberGroupId: p.from, receiverMemberGroupId: p.to, isEnable: p[flag],
      isViewProfile: p.view, isMessaging: p.message, isMeeting: p.meet,
    }));
    return out;
  };
  S.can = (from, to, flag) => S.db.permissions.some(p => from.groups.includes(p.from) && to.groups.includes(p.to) && p[flag] === 1);

  route('platformNew/navigate-new/ver/1_2', (d, c) => {
    const u = c.user, ex = u.exhibitorId && S.db.exhibitors.find(x => x.id === u.exhibitorId);
    const filled = ['designation', 'organisation', 'city', 'country', 'about', 'picture'].filter(k => u[k]).length;
    return {
      id: u.user_id, userRole: u.userRole, staticType: u.userRole, has_community: 'YES', productTour: 'NO',
      showOnboarding: !u.onboardingDone, scheduleReminder: true, meetingReminder: true, isScheduleRegister: 'YES',
      isGeneralSurveyVisible: S.db.surveys.some(s => !s.agendaId), isRegisterByTicketPurchase: !!u.ticketPurchase,
      isChatEnabled: true, isMeetingEnabled: true, profileScore: Math.round(filled / 6 * 100),
      navigate: Object.fromEntries(ev().tabs.map(t => [t.name, 1])),
      userData: S.person(u), communityFunctionality: ev().community,
      viewProfile: rules('view'), messaging: rules('message'), meeting: rules('meet'),
      partnerDetails: ex ? { e_id: ex.id, e_name: ex.name, e_profile_img: ex.logo, isManageProfile: 1, isPremium: ex.premium, isShowAnalytics: 1, staticType: 'EXHIBITOR' } : null,
      profile: {
        _id: u._id, groups: u.groups, intrests: u.interests, industry: u.industry, look: { lookingFor: u.lookingFor || [] },
        offer: { offering: [].concat(u.offering || []) }, onboardingDone: S.yes(u.onboardingDone), timeZone: u.timezone || ev().timezone.name,
        timeFormat: u.timeFormat || 12, language: String(u.appLanguage || 4), appLanguage: Number(u.appLanguage || 4), accessType: 1,
        productTour: 'NO', qr_code_hash: `${ev().id}-${u.user_id}`, speaker_id: u.speakerId || 0, exhibitor_id: u.exhibitorId || 0, host_id: 0,
        memGrpsMeta: u.groups.map(g => { const m = S.db.memberGroups.find(x => x._id === g) || {}; return { id: g, l: m.name, t: m.type }; }),
      },
    };
  }, { guest: true });

  S.unreadChats = u => S.db.chats.filter(ch => ch.users.includes(u._id))
    .reduce((n, ch) => n + S.db.messages.filter(m => m.chatId === ch.id && m.from !== u._id && !(m.readBy || []).includes(u._id)).length, 0);
  S.notesFor = u => S.db.notifications.filter(n => n.to === 'all' || n.to === u._id).sort((a, b) => b.createdAt - a.createdAt);

  route('platformNew/live-status', (d, c) => {
    const now = S.now();
    return {
      agendaIsLive: S.db.sessions.some(s => s.start <= now && now < s.end),
      isLoungeLive: S.db.liveLounges.length > 0, roomIsLive: S.db.liveRooms.length > 0,
      count: { chatCount: S.unreadChats(c.user), notificationCount: S.notesFor(c.user).filter(n => !(n.readBy || []).includes(c.user._id)).length },
    };
  });

  route('multipleEvents/list', d => {
    const now = S.now();
    const item = e => ({ id: e.id, name: e.name, type: e.type, startTimeMilli: e.start, endTimeMilli: e.end, address: e.address || `${e.city}, ${e.country}`,
      organiserId: ev().organiserId, bannerImage: (e.banners && e.banners[0] || {}).imgFileName || '', logoImage: e.logo || '', communityVersion: 2 });
    const all = [ev()].concat(S.db.otherEvents).map(item).sort((a, b) => b.startTimeMilli - a.startTimeMilli);
    const state = e => (e.endTimeMilli < now ? 'ENDED' : e.startTimeMilli > now ? 'UPCOMING' : 'LIVE');
    const type = String(d.type || 'ALL').toUpperCase();
    const list = all.filter(e => type === 'ALL' || state(e) === type || (type === 'ONGOING' && state(e) === 'LIVE'));
    const pg = S.page(list, d.currentPage, d.limit);
    return {
      eventList: pg.list, totalPage: pg.totalPages, totalCount: pg.total,
      ongoingEventList: d.showOngoingEvent ? all.filter(e => state(e) === 'LIVE').slice(0, d.onGoingLimit || 10) : [],
      ongoingCount: all.filter(e => state(e) === 'LIVE').length, upcomingCount: all.filter(e => state(e) === 'UPCOMING').length,
      endedcount: all.filter(e => state(e) === 'ENDED').length,
    };
  }, { open: true });

  // Newer when any dotted part of the server's version is above the app's.
  route('release/update-info', d => {
    const a = String(d.appVersion || '0').split('.').map(Number), b = String(ev().appVersion).split('.').map(Number);
    let newer = false;
    for (let i = 0; i < Math.max(a.length, b.length); i++) { if ((b[i] || 0) !== (a[i] || 0)) { newer = (b[i] || 0) > (a[i] || 0); break; } }
    return { isUpateAvailable: newer, compulsory: newer && ev().compulsoryUpdate, link: '', buttonTitle: newer ? 'Update' : '',
      message: newer ? `Version ${ev().appVersion} is available.` : 'You have the latest version.' };
  }, { open: true });

  route('settings/tagging-chat', () => ({ isChatTagging: !!ev().settings.isChatTagging }), { guest: true });

  route('event-banner', () => {
    const e = ev();
    return {
      id: e.id, organiser: e.organiser,
      eventDetails: { id: e.id, name: e.name, description: e.description, start_time_milli: str(e.start), end_time_milli: str(e.end),
        start_time: new Date(e.start).toISOString(), end_time: new Date(e.end).toISOString(), address: e.address, city: e.city, country: e.country,
        websiteUrl: e.website, organiser_id: e.organiserId, event_key: e.key, event_status: 1, is_deactive: 0, is_powered_by: e.settings.isPoweredBy,
        isShowEventDate: 1, timezone_id: Number(e.timezone.id), timezone_name: e.timezone.name, timezone_description: e.timezone.description,
        timezone_minutes: Number(e.timezone.minutes), timezone_country: e.timezone.country },
      eventBanner: e.banners.map(b => Object.assign({ organiserId: e.organiserId }, b)),
      eventLogo: [{ id: 1, eventId: e.id, organiserId: e.organiserId, name: e.name, imgFileName: e.logo, logoUrl: e.logo, isHeader: 1, isBanner: 0, isDeactive: 0, position: 1 }],
    };
  }, { guest: true });

  route('notifications/list', (d, c) => {
    const u = c.user, all = S.notesFor(u);
    const pg = S.page(all, d.currentPage, d.limit);
    const unread = all.filter(n => !(n.readBy || []).includes(u._id)).length;
    return {
      list: pg.list.map(n => ({ _id: n._id, eventId: ev().id, organiserId: str(ev().organiserId), userId: u._id, context: n.context, contextId: n.contextId,
        action: n.action || n.context, text: n.text, simpleText: n.text, localCreatedAt: n.createdAt, isRead: (n.readBy || []).includes(u._id),
        sourceUserId: n.from || '', showCta: false, cta: [], meta: { link: n.link || '' } })),
      count: all.length, totalPages: pg.totalPages, unread, userNotCount: all.filter(n => n.to === u._id).length, orgNotCount: all.filter(n => n.to === 'all').length,
    };
  });

  route('notifications/mark/read', (d, c) => {
    const ids = [].concat(d.ids || d.id || d._id || []);
    let n = 0;
    for (const x of S.notesFor(c.user)) if ((!ids.length || ids.includes(x._id)) && !(x.readBy || []).includes(c.user._id)) { (x.readBy = x.readBy || []).push(c.user._id); n++; }
    return { marked: n };
  });

  route('language/list', (d, c) => {
    const cur = c.user && String(c.user.appLanguage || '');
    return { list: ev().languages.map(l => Object.assign({}, l, { isSelected: cur ? l.id === cur : l.isBase === 1 })) };
  }, { guest: true });

  route('timezones/list', (d, c) => {
    const cur = (c.user && c.user.timezone) || ev().timezone.name;
    const pg = S.page(ev().timezones, d.page, d.limit || 100);
    return { list: pg.list.map(t => Object.assign({}, t, { isSelected: t.name === cur })) };
  }, { guest: true });

  // Tag suggestions (@mentions and #tags): people, sessions, booths, lounges and rooms whose name holds q.
  route('search', (d, c) => {
    const q = d.q || '', want = String(d.c || '').toUpperCase();
    const base = { eventId: ev().id, organiserId: ev().organiserId, isActive: true, langId: 4 };
    const all = [].concat(
      S.db.users.filter(u => S.match(S.name(u), q)).map(u => ({ context: 'PEOPLE', subContext: u.userRole || 'ATTENDEE', contextId: u._id, name: S.name(u), description: u.designation,
        meta: { firstName: u.firstName, lastName: u.lastName, designation: u.designation, organisation_name: u.organisation, profilePictures: S.pics(u), groups: u.groups, userId: u._id } })),
      S.db.sessions.filter(s => S.match(s.title, q)).map(s => ({ context: 'AGENDA', contextId: String(s.id), name: s.title, description: s.description, meta: {} })),
      S.db.exhibitors.filter(x => S.match(x.name, q)).map(x => ({ context: 'BOOTH', contextId: String(x.id), name: x.name, description: x.description, meta: { exhibitor_id: x.id } })),
      S.db.lounges.filter(x => S.match(x.name, q)).map(x => ({ context: 'LOUNGE', contextId: String(x.id), name: x.name, description: x.description, meta: {} })),
      S.db.rooms.filter(x => S.match(x.name, q)).map(x => ({ context: 'ROOM', contextId: String(x.id), name: x.name, description: x.description, meta: {} })),
    ).filter(x => !want || want === 'ALL' || x.context === want || (want === 'SESSION' && x.context === 'AGENDA')).map(x => Object.assign({}, base, x));
    const pg = S.page(all, d.page, d.limit);
    return { data: pg.list, total: pg.total };
  });

  route('tagged_chat/get-entity', d => {
    const id = String(d.cId || ''), t = String(d.cType || '').toUpperCase();
    const u = S.user(id), s = S.db.sessions.find(x => String(x.id) === id), x = S.db.exhibitors.find(e => String(e.id) === id);
    const r = t === 'USER' || t === 'PEOPLE' ? u && S.person(u) : t === 'AGENDA' || t === 'SESSION' ? s && { id: s.id, title: s.title, description: s.description, start_time_milli: s.start, end_time_milli: s.end }
      : t === 'BOOTH' ? x && { id: x.id, name: x.name, description: x.description } : null;
    if (!r) fail('NOT_FOUND', 'Nothing is tagged under this id');
    return r;
  });

  route('get-signed-url', (d, c) => {
    const ext = String(d.extension || 'bin').replace(/^\./, '');
    const n = Math.max(1, Math.min(10, Number(d.count || 1)));
    return { urlLists: Array.from({ length: n }, () => {
      const fileName = `${(d.pathType || d.uploadType || 'files').toLowerCase()}/${S.oid()}.${ext}`;
      return { fileName, uploadURL: `${c.origin}/upload/${fileName}`, width: d.options && d.options.size || null, height: d.options && d.options.size || null };
    }) };
  }, { guest: true });

  // A preview from the page's own title and Open Graph tags, fetched from the link when it can be reached.
  route('link-preview', async d => {
    const link = String(d.link || d.url || d.text || '').match(/https?:\/\/\S+/);
    if (!link) fail('INVALID_LINK', 'No link to preview');
    let html = '';
    try { const r = await fetch(link[0], { signal: AbortSignal.timeout(3000) }); html = (await r.text()).slice(0, 200000); } catch (e) { /* unreachable: host only */ }
    const og = k => ((html.match(new RegExp(`<meta[^>]+property=["']og:${k}["'][^>]+content=["']([^"']*)`, 'i')) || [])[1]);
    const title = (html.match(/<title[^>]*>([^<]*)/i) || [])[1] || new URL(link[0]).host;
    return { title, ogTitle: og('title') || title, description: og('description') || '', ogImage: og('image') || '', images: og('image') ? [og('image')] : [] };
  });

  route('analytics/record', (d, c) => { S.db.analytics.push(Object.assign({ userId: c.user && c.user._id, at: S.now() }, d)); return d; }, { guest: true });
  route('sponsors/banners/analytics', (d, c) => { S.db.analytics.push(Object.assign({ userId: c.user && c.user._id, at: S.now(), kind: 'banner' }, d)); return d; }, { guest: true });
  // The user's sessions and accepted meetings, mailed as calendar entries (kept in the outbox).
  route('calendar/sync', (d, c) => {
    const mine = S.db.schedule.filter(x => x.userId === c.user._id).map(x => S.db.sessions.find(s => s.id === x.sessionId)).filter(Boolean);
    const meets = S.db.meetings.filter(m => m.status === 'APPROVED' && (m.from === c.user._id || m.to === c.user._id));
    const events = mine.map(s => ({ id: s.id, title: s.title, start: s.start, end: s.end, location: s.location }))
      .concat(meets.map(m => ({ id: m._id, title: `Meeting with ${S.name(S.user(m.from === c.user._id ? m.to : m.from))}`, start: m.start, end: m.end, location: m.location || '' })));
    S.db.outbox.push({ to: c.user.email, subject: `Your ${ev().name} calendar`, events, at: S.now() });
    return { synced: events.length, events };
  });
};
