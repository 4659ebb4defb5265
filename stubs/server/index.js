// Stand-in for the event platform's server, which can't be had: one process on loopback that keeps the event's
// state in memory (seeded from seed.json) and answers the app's Retrofit calls under /api/ and its Socket.IO
// events at the root. Start: node stubs/server/index.js (PORT overrides 8790).
const http = require('http');
const S = require('./store');
const { route, handle } = require('./http');
const socket = require('./socket');

for (const area of ['users', 'platform', 'agenda', 'people', 'chat', 'live', 'feed', 'booths', 'engage', 'profile', 'gifs'])
  require('./api/' + area)(route, S);

const server = http.createServer(handle);
socket.attach(server);
const port = Number(process.env.PORT || 8790);
server.listen(port, '127.0.0.1', () => console.log(`stand-in event server on http://127.0.0.1:${port}/ (api at /api/)`));
