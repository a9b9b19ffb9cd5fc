// Stand-in for the app's backend: an HTTP server on 127.0.0.1 serving the AppServices routes from the data in stubs/backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    static class Fallo extends RuntimeException {
        final int codigo;

        Fallo(int codigo, String mensaje) {
            super(mensaje);
            this.codigo = codigo;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<Long, byte[]> firmas = new HashMap<>();
    private final JsonObject data;
    private HttpServer server;
    private Thread guarda;

    private BackendServer(JsonObject data) {
        this.data = data;
    }

    public static BackendServer start(int port) {
        try {
            String seed = Files.readString(Path.of("stubs/backend/seed.json"), UTF_8);
            BackendServer backend = new BackendServer(JsonParser.parseString(seed).getAsJsonObject());
            // Each Robolectric sandbox (e.g. a test class in another graphics mode) loads its own
            // copy of this class, so a server another sandbox left on the port is found through
            // its guard thread, by name, and stopped.
            String nombre = "backend-stand-in-" + port;
            for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals(nombre)) detener(t);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend.server = server;
            backend.server.createContext("/", backend::atender);
            backend.server.start();
            backend.guarda = new Thread(() -> {
                try {
                    Thread.sleep(Long.MAX_VALUE);
                } catch (InterruptedException e) {
                    server.stop(0);
                }
            }, nombre);
            backend.guarda.setDaemon(true);
            backend.guarda.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] a) {
        BackendServer backend = start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        System.out.println(backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        detener(guarda);
    }

    private static void detener(Thread guarda) {
        guarda.interrupt();
        try {
            guarda.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized JsonObject data() {
        return data;
    }

    public synchronized byte[] firma(long solicitudId) {
        return firmas.get(solicitudId);
    }

    private synchronized void atender(HttpExchange ex) throws IOException {
        Peticion peticion = new Peticion(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
        String ruta = ex.getRequestURI().getPath();
        int codigo = 200;
        JsonElement respuesta;
        try {
            if (!ex.getRequestMethod().equals("POST") || !ruta.startsWith("/api/"))
                throw new Fallo(404, "Ruta no encontrada");
            respuesta = rutear(ruta.substring(5).split("/"), peticion);
        } catch (Fallo f) {
            codigo = f.codigo;
            respuesta = mensaje(f.getMessage());
        } catch (RuntimeException e) {
            codigo = 400;
            respuesta = mensaje("Petición inválida: " + e.getMessage());
        } catch (IOException e) {
            codigo = 500;
            respuesta = mensaje("Error del servidor: " + e.getMessage());
        }
        byte[] cuerpo = gson.toJson(respuesta).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(cuerpo);
        }
    }

    private JsonElement rutear(String[] p, Peticion r) throws IOException {
        switch (p[0]) {
            case "login":
                if (p.length == 2) return login(p[1], r.formulario());
                break;
            case "catalogos":
                if (p.length == 1) return catalogos(usuario(Long.parseLong(r.formulario().get("user_id"))));
                break;
            case "obtenerCampos":
                if (p.length == 2) return camposResponse(usuario(Long.parseLong(p[1])));
                break;
            case "guardar":
                if (p.length == 3) {
                    validarClave(p[1]);
                    return guardar(usuario(Long.parseLong(p[2])), r.formulario());
                }
                break;
            case "solicitudesv2":
                if (p.length == 3) return solicitudes(usuario(Long.parseLong(p[1])), Long.parseLong(p[2]));
                break;
            case "solicitudes":
                if (p.length == 2) return solicitudes(usuario(Long.parseLong(p[1])), null);
                if (p.length == 3 && p[1].equals("view")) return info(solicitud(Long.parseLong(p[2])));
                break;
            case "solicitud":
                if (p.length == 2 && p[1].equals("firma")) return firmar(r.partes());
                break;
            case "registro":
                if (p.length != 3) break;
                JsonObject u = null;
                if (p[1].equals("store") || p[1].equals("restore") || p[1].equals("masivo"))
                    u = usuario(Long.parseLong(p[2]));
                if (p[1].equals("store")) return registrar(u, JsonParser.parseString(r.json()).getAsJsonObject(), false);
                if (p[1].equals("restore")) return registrar(u, JsonParser.parseString(r.json()).getAsJsonObject(), true);
                if (p[1].equals("masivo")) return masivo(u, JsonParser.parseString(r.json()).getAsJsonArray());
                break;
        }
        throw new Fallo(404, "Ruta no encontrada");
    }

    private JsonObject login(String apiKey, Map<String, String> f) {
        validarClave(apiKey);
        JsonObject r = new JsonObject();
        for (JsonObject u : lista("users")) {
            if (u.get("email").getAsString().equalsIgnoreCase(f.getOrDefault("email", ""))
                    && u.get("password").getAsString().equals(f.get("password"))) {
                String token = UUID.randomUUID().toString();
                JsonObject sesion = new JsonObject();
                sesion.addProperty("token", token);
                sesion.addProperty("user_id", u.get("id").getAsLong());
                sesion.addProperty("creado", LocalDateTime.now().toString());
                data.getAsJsonArray("sesiones").add(sesion);
                JsonObject user = u.deepCopy();
                user.remove("password");
                r.addProperty("success", true);
                r.add("user", user);
                r.addProperty("jwt", token);
                return r;
            }
        }
        r.addProperty("success", false);
        return r;
    }

    private JsonObject catalogos(JsonObject u) {
        JsonObject r = new JsonObject();
        r.add("cultivos", data.get("cultivos").deepCopy());
        r.add("variedades", data.get("variedades").deepCopy());
        r.add("identidicaciones", data.get("identificaciones").deepCopy());
        JsonArray productores = new JsonArray();
        for (JsonObject p : productores(u)) {
            JsonObject copia = p.deepCopy();
            copia.remove("user_id");
            productores.add(copia);
        }
        r.add("productores", productores);
        JsonArray campos = new JsonArray();
        for (JsonObject c : campos(u)) campos.add(c.deepCopy());
        r.add("campos", campos);
        r.add("estados", data.get("estados").deepCopy());
        r.add("municipios", data.get("municipios").deepCopy());
        return r;
    }

    private JsonArray camposResponse(JsonObject u) {
        JsonArray r = new JsonArray();
        for (JsonObject c : campos(u)) {
            JsonObject campo = new JsonObject();
            campo.addProperty("campo_id", c.get("id").getAsLong());
            campo.addProperty("nombre_campo", c.get("nombre_campo").getAsString());
            campo.addProperty("catestado_id", c.get("catestado_id").getAsLong());
            campo.addProperty("catestado_name", nombre("estados", c.get("catestado_id").getAsLong()));
            campo.addProperty("catmunicipio_id", c.get("catmunicipio_id").getAsLong());
            campo.addProperty("catmunicipio_name", nombre("municipios", c.get("catmunicipio_id").getAsLong()));
            r.add(campo);
        }
        return r;
    }

    private JsonObject guardar(JsonObject u, Map<String, String> f) {
        long campoId = Long.parseLong(f.get("campo_id"));
        JsonObject campo = null;
        for (JsonObject c : campos(u)) if (c.get("id").getAsLong() == campoId) campo = c;
        JsonObject r = new JsonObject();
        if (campo == null) {
            r.addProperty("success", false);
            r.addProperty("msj", "El campo " + campoId + " no está registrado para este usuario");
            return r;
        }
        long id = siguienteId("solicitudes");
        LocalDate hoy = LocalDate.now();
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("folio", String.format("SOL-%d-%04d", hoy.getYear(), id));
        s.addProperty("fecha", hoy.toString());
        s.addProperty("user_id", u.get("id").getAsLong());
        s.addProperty("campo_id", campoId);
        s.addProperty("catestatus_id", 1);
        s.addProperty("nombre_encargado", f.get("nombre_encargado"));
        s.addProperty("telefono", f.get("telefono"));
        s.addProperty("direccion", f.get("direccion"));
        s.addProperty("catestado_id", Long.parseLong(f.get("catestado_id")));
        s.addProperty("catmunicipio_id", Long.parseLong(f.get("catmunicipio_id")));
        data.getAsJsonArray("solicitudes").add(s);
        r.addProperty("success", true);
        r.addProperty("msj", "Solicitud " + s.get("folio").getAsString() + " creada para el campo "
                + campo.get("nombre_campo").getAsString());
        return r;
    }

    private JsonArray solicitudes(JsonObject u, Long estatus) {
        JsonArray r = new JsonArray();
        for (JsonObject s : lista("solicitudes")) {
            if (s.get("user_id").getAsLong() != u.get("id").getAsLong()) continue;
            if (estatus != null && s.get("catestatus_id").getAsLong() != estatus) continue;
            JsonObject campo = porId("campos", s.get("campo_id").getAsLong());
            JsonObject sol = new JsonObject();
            sol.addProperty("id", s.get("id").getAsLong());
            sol.addProperty("folio", s.get("folio").getAsString());
            sol.add("no_inscripcion", s.get("no_inscripcion"));
            sol.addProperty("fecha", s.get("fecha").getAsString());
            sol.addProperty("nombre_huerta", campo.get("nombre_campo").getAsString());
            sol.addProperty("lugar", nombre("municipios", s.get("catmunicipio_id").getAsLong()) + ", "
                    + nombre("estados", s.get("catestado_id").getAsLong()));
            sol.addProperty("catestatus_id", s.get("catestatus_id").getAsLong());
            if (s.has("firma")) sol.addProperty("firma_id", s.getAsJsonObject("firma").get("id").getAsLong());
            r.add(sol);
        }
        return r;
    }

    private JsonObject info(JsonObject s) {
        JsonObject campo = porId("campos", s.get("campo_id").getAsLong());
        JsonObject r = new JsonObject();
        r.addProperty("id", s.get("id").getAsLong());
        r.addProperty("folio", s.get("folio").getAsString());
        r.add("no_inscripcion", s.get("no_inscripcion"));
        r.addProperty("fecha", s.get("fecha").getAsString());
        r.addProperty("productor", productorDe(campo).get("nombre").getAsString());
        r.addProperty("huerta", campo.get("nombre_campo").getAsString());
        r.addProperty("propietario", campo.get("nombre_propietario").getAsString());
        r.addProperty("direccion", s.get("direccion").getAsString());
        r.addProperty("especie", nombre("cultivos", campo.get("catcultivo_id").getAsLong()));
        r.addProperty("ha_solicitud", campo.get("ha_reportada").getAsFloat());
        r.addProperty("isfirmaDigital", s.has("firma"));
        r.addProperty("catestatus_id", s.get("catestatus_id").getAsLong());
        return r;
    }

    private JsonObject firmar(Map<String, Peticion.Parte> partes) throws IOException {
        Peticion.Parte id = partes.get("solicitud_id");
        Peticion.Parte nombre = partes.get("full_name");
        Peticion.Parte archivo = null;
        for (Peticion.Parte p : partes.values()) if (p.archivo() != null) archivo = p;
        if (id == null || nombre == null || archivo == null)
            throw new Fallo(400, "Se requieren solicitud_id, full_name y el archivo de la firma");
        JsonObject s = solicitud(Long.parseLong(id.texto().trim()));
        long solicitudId = s.get("id").getAsLong();
        long firmaId = 1;
        for (JsonObject otra : lista("solicitudes"))
            if (otra.has("firma")) firmaId = Math.max(firmaId, otra.getAsJsonObject("firma").get("id").getAsLong() + 1);
        Path ruta = Path.of("target", "backend-firmas",
                "solicitud_" + solicitudId + "_" + archivo.archivo().replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.createDirectories(ruta.getParent());
        Files.write(ruta, archivo.datos());
        firmas.put(solicitudId, archivo.datos());
        JsonObject firma = new JsonObject();
        firma.addProperty("id", firmaId);
        firma.addProperty("full_name", nombre.texto());
        firma.addProperty("archivo", archivo.archivo());
        firma.addProperty("ruta", ruta.toString());
        firma.addProperty("bytes", archivo.datos().length);
        firma.addProperty("fecha", LocalDateTime.now().toString());
        s.add("firma", firma);
        return info(s);
    }

    private JsonObject registrar(JsonObject u, JsonObject actividad, boolean reemplazar) {
        long userId = u.get("id").getAsLong();
        String clave = texto(actividad, "clave");
        long id = actividad.get("id").getAsLong();
        JsonArray registros = data.getAsJsonArray("registros");
        int reemplazados = 0;
        if (reemplazar) {
            for (int i = registros.size() - 1; i >= 0; i--) {
                JsonObject reg = registros.get(i).getAsJsonObject();
                boolean mismo = clave.isEmpty() ? reg.get("id").getAsLong() == id : clave.equals(texto(reg, "clave"));
                if (reg.get("user_id").getAsLong() == userId && mismo) {
                    registros.remove(i);
                    reemplazados++;
                }
            }
        }
        JsonObject registro = actividad.deepCopy();
        registro.addProperty("user_id", userId);
        registro.addProperty("recibido", LocalDateTime.now().toString());
        registros.add(registro);
        int puntos = actividad.has("puntos") && actividad.get("puntos").isJsonArray() ? actividad.getAsJsonArray("puntos").size() : 0;
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("msj", "Registro " + (clave.isEmpty() ? String.valueOf(id) : clave)
                + (reemplazados > 0 ? " actualizado" : " recibido") + " con " + puntos + " puntos");
        r.addProperty("id_db_cel", id);
        return r;
    }

    private JsonObject masivo(JsonObject u, JsonArray actividades) {
        JsonArray ids = new JsonArray();
        for (JsonElement a : actividades) {
            registrar(u, a.getAsJsonObject(), false);
            ids.add(a.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("msj", "Se recibieron " + ids.size() + " registros");
        r.add("id_db_cels", ids);
        return r;
    }

    private void validarClave(String apiKey) {
        if (!data.getAsJsonObject("config").get("api_key").getAsString().equals(apiKey))
            throw new Fallo(401, "Unauthenticated.");
    }

    private JsonObject usuario(long id) {
        JsonObject u = porId("users", id);
        if (u == null) throw new Fallo(401, "Unauthenticated.");
        return u;
    }

    private JsonObject solicitud(long id) {
        JsonObject s = porId("solicitudes", id);
        if (s == null) throw new Fallo(404, "Solicitud " + id + " no encontrada");
        return s;
    }

    private List<JsonObject> productores(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : lista("productores"))
            if (p.get("user_id").getAsLong() == u.get("id").getAsLong()) r.add(p);
        return r;
    }

    private List<JsonObject> campos(JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : lista("campos")) {
            JsonObject p = productorDe(c);
            if (p != null && p.get("user_id").getAsLong() == u.get("id").getAsLong()) r.add(c);
        }
        return r;
    }

    private JsonObject productorDe(JsonObject campo) {
        for (JsonObject p : lista("productores"))
            if (p.get("notable_type").getAsString().equals(campo.get("notable_type").getAsString())
                    && p.get("notable_id").getAsLong() == campo.get("notable_id").getAsLong()) return p;
        return null;
    }

    private List<JsonObject> lista(String nombre) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(nombre)) r.add(e.getAsJsonObject());
        return r;
    }

    private JsonObject porId(String lista, long id) {
        for (JsonObject o : lista(lista)) if (o.get("id").getAsLong() == id) return o;
        return null;
    }

    private String nombre(String lista, long id) {
        JsonObject o = porId(lista, id);
        return o == null ? "" : o.get("nombre").getAsString();
    }

    private long siguienteId(String lista) {
        long id = 0;
        for (JsonObject o : lista(lista)) id = Math.max(id, o.get("id").getAsLong());
        return id + 1;
    }

    private static String texto(JsonObject o, String clave) {
        return o.has(clave) && !o.get(clave).isJsonNull() ? o.get(clave).getAsString() : "";
    }

    private static JsonObject mensaje(String texto) {
        JsonObject r = new JsonObject();
        r.addProperty("message", texto);
        return r;
    }
}
