// Socket.IO side of the stand-in server: the client's auth payload (eventId, userId, userToken, socketSessionId),
// handShakeSuccess, channels (h-joinChannel / h-leaveChannel), presence (h-attendee-action), stage checks and the
// messages users send (h-messageToChannelByUser, h-oneOnOne), relayed as torritraBroadcast to the channel.
const { Server } = require('socket.io');
const S = require('./store');

// Channel names as the app builds them (app/socket/ChannelSocketHandler.kt).
S.channel = (module, id) => {
  const e = S.event().id;
  return { chat: `chat_${id}_${e}`, event: `event_${e}`, globalConfig: `globalConfig_${e}`, loungepage: `loungepage_${e}` }[module]
    || `${module}_${e}_${id}`;
};

// The envelope every torritraBroadcast carries (app/socket/SocketResponse.kt).
S.envelope = (to, context, contextId, section, action, data, senderId) => ({
  timeStamp: S.now(), eventId: String(S.event().id), organiserId: String(S.event().organiserId), to, context, contextId: String(contextId || ''),
  type: 'broadcast', data: { section, message: section, payload: { senderId: senderId || '', action, data, message: data && data.message || '' } },
});
S.broadcast = () => {};
S.push = (to, context, contextId, section, action, data, senderId) => S.broadcast(to, S.envelope(to, context, contextId, section, action, data, senderId));

exports.attach = server => {
  const io = new Server(server, { cors: { origin: '*' } });
  S.broadcast = (to, msg) => io.to(to).emit('torritraBroadcast', msg);

  io.use((socket, next) => {
    const a = Object.assign({}, socket.handshake.query, socket.handshake.auth);
    const session = S.db.tokens[a.userToken];
    if (!session) return next(new Error('UNAUTHORIZED'));
    if (a.eventId && Number(a.eventId) !== S.event().id) return next(new Error('EVENT_NOT_FOUND'));
    socket.data.user = session.userId ? S.user(session.userId) : null;
    socket.data.sessionId = a.socketSessionId || S.oid();
    next();
  });

  io.on('connection', socket => {
    const u = socket.data.user;
    if (u) {
      socket.join(S.channel('chat', u._id));
      const p = S.db.presence.find(x => x.userId === u._id);
      if (p) Object.assign(p, { active: true, at: S.now() }); else S.db.presence.push({ userId: u._id, active: true, at: S.now() });
    }
    socket.emit('handShakeSuccess', { connected: true, socketSessionId: socket.data.sessionId, userId: u ? u._id : '' });

    const ack = (fn, ...args) => { if (typeof fn === 'function') fn(...args); };
    socket.on('h-joinChannel', (name, cb) => { if (name) socket.join(String(name)); ack(cb, null, { channel: name, joined: !!name }); });
    socket.on('h-leaveChannel', (name, cb) => { socket.leave(String(name)); ack(cb, null, { channel: name, left: true }); });

    // "attAct|1" inactive, "attAct|2" active, "attAct|3" leave.
    socket.on('h-attendee-action', (payload, cb) => {
      const code = String(payload || '').split('|')[1];
      const p = u && S.db.presence.find(x => x.userId === u._id);
      if (p) Object.assign(p, { active: code === '2', left: code === '3', at: S.now() });
      ack(cb, null, { state: code });
    });

    // Whether the main stage of a session has engagement open: the answer is the session's state as text.
    socket.on('h-checkStageEngagement', (obj, cb) => {
      const id = Number(obj && (obj.agendaId || obj.moduleId || obj.contextId));
      const s = S.db.sessions.find(x => x.id === id), now = S.now();
      ack(cb, null, !s ? 'NOT_FOUND' : now < s.start ? 'UPCOMING' : now >= s.end ? 'ENDED' : 'LIVE');
    });

    // Live chat of a booth, session, room or lounge (GroupChatFragment): stored like the REST send, then relayed.
    socket.on('h-messageToChannelByUser', (req, cb) => {
      if (!u) return ack(cb, { code: '401', message: 'Log in first' });
      const d = req && req.data && req.data.payload && req.data.payload.data || {};
      const action = String(req && req.data && req.data.payload && req.data.payload.action || 'message').toLowerCase();
      try {
        const out = action === 'reaction' ? S.reactChat(u, Object.assign({}, d, { type: req.context, moduleId: req.contextId }))
          : S.saveChat(u, Object.assign({}, d, { type: req.context, moduleId: req.contextId, channelId: d.channelId }));
        ack(cb, null, out);
      } catch (e) { ack(cb, { code: e.code || '500', message: e.message }); }
    });

    // 1:1 chat (ChatConversationFragment): kept in the chat and relayed to the addressee's channel; the acknowledgement
    // (error, result) says whether it was sent (result.success), as SendMessageHandler reads it.
    socket.on('h-oneOnOne', (req, cb) => {
      if (!u) return ack(cb, { code: '401', message: 'Log in first' });
      const body = req && (req.payload || req.data) || {}, inner = body.data || {}, chat = inner.chat || inner;
      const toId = chat.to || String(req && (req.uniqueId || req.to) || '').replace(/^chat_/, '').replace(/_\d+$/, '');
      try {
        const m = S.sendChat(u, { sendTo: toId, chatId: chat.chatId, message: body.message || inner.message, mediaId: chat.mediaId, mediaProvider: chat.mediaProvider, mediaType: chat.mediaType });
        ack(cb, null, Object.assign({ success: true }, m));
      } catch (e) { ack(cb, { code: e.code || '500', message: e.message }, { success: false, code: e.code || '500', message: e.message }); }
    });

    socket.on('disconnect', () => {
      const p = u && S.db.presence.find(x => x.userId === u._id);
      if (p && !io.sockets.adapter.rooms.get(S.channel('chat', u._id))) Object.assign(p, { active: false, at: S.now() });
    });
  });
};
