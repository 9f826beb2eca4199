// Runs the calls of the app's WindyMapView on the Windy map and reports the map's events back
// through the WindyBridge JavaScript interface as {"name": ..., "options": {...}}.
var windyApp = (function () {
    var STEP_MS = 3 * 60 * 60 * 1000; // one seekbar step: 3 hours
    var LAST_STEP = 40;               // 5 days
    var map = null, store = null, waiting = [];
    var markers = {}, polylines = [], polygons = [];
    var start = Date.now(), step = 0, timer = null;

    function emit(name, options) {
        if (window.WindyBridge) WindyBridge.onEvent(JSON.stringify({ name: name, options: options || {} }));
    }

    // Calls made before the map has booted run once it has.
    function onMap(fn) {
        if (map) fn(); else waiting.push(fn);
    }

    function showStep(i) {
        step = i;
        store.set('timestamp', start + i * STEP_MS);
    }

    return {
        setOptions: function (o) {
            start = o.timestamp;
            if (!window.windyInit) return; // the API script did not load (offline)
            windyInit({
                key: o.key, lat: o.lat, lon: o.lon, zoom: o.zoom, timestamp: o.timestamp,
                overlay: o.overlay || 'wind', hourFormat: o.typeTemperature, verbose: false
            }, function (api) {
                map = api.map;
                store = api.store;
                ['zoomstart', 'zoomend', 'movestart', 'moveend', 'zoom', 'move'].forEach(function (name) {
                    map.on(name, function () { emit(name); });
                });
                map.on('click', function () { emit('mapClick'); });
                emit('initialize');
                waiting.splice(0).forEach(function (fn) { fn(); });
            });
        },
        addMarker: function (m) {
            onMap(function () {
                var icon = m.iconUrl ? L.icon({ iconUrl: m.iconUrl, iconSize: [m.icon.size.x, m.icon.size.y] }) : new L.Icon.Default();
                var marker = L.marker([m.coordinate.lat, m.coordinate.lng], { icon: icon }).addTo(map);
                if (m.name) marker.bindTooltip(m.name);
                marker.on('click', function () { emit('markerclick', { uuid: m.uuid }); });
                markers[m.uuid] = marker;
            });
        },
        removeMarker: function (uuid) {
            onMap(function () {
                if (markers[uuid]) markers[uuid].remove();
                delete markers[uuid];
            });
        },
        addPolyline: function (points) {
            onMap(function () { polylines.push(L.polyline(points, { color: '#ffffff', weight: 2 }).addTo(map)); });
        },
        removePolyline: function () {
            onMap(function () { polylines.splice(0).forEach(function (p) { p.remove(); }); });
        },
        addPolygon: function (points) {
            onMap(function () { polygons.push(L.polygon(points, { color: '#ffffff', weight: 1, fillOpacity: 0.2 }).addTo(map)); });
        },
        removePolygon: function () {
            onMap(function () { polygons.splice(0).forEach(function (p) { p.remove(); }); });
        },
        changeLayer: function (overlay, isolines) {
            onMap(function () {
                store.set('overlay', overlay);
                store.set('isolines', isolines);
            });
        },
        setView: function (c, zoom, o) {
            onMap(function () { map.flyTo([c.lat, c.lng], zoom, { animate: o.animate, duration: o.duration }); });
        },
        // Steps the layer time once a second, wrapping after 5 days, and reports each step.
        setTimer: function (play) {
            onMap(function () {
                clearInterval(timer);
                timer = null;
                if (!play) return;
                timer = setInterval(function () {
                    showStep(step < LAST_STEP ? step + 1 : 0);
                    emit('timeLoop', { time: step });
                }, 1000);
            });
        },
        resetTimer: function () {
            onMap(function () { showStep(0); });
        },
        setTimestampMap: function (index) {
            onMap(function () { showStep(index); });
        }
    };
})();
