// Stand-in helper for the backend stand-in: reads a request body as a urlencoded form or as multipart/form-data.
package backend;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

class Peticion {

    record Parte(String archivo, byte[] datos) {
        String texto() {
            return new String(datos, UTF_8);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NOMBRE = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern ARCHIVO = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    final String tipo;
    final byte[] cuerpo;

    Peticion(String tipo, byte[] cuerpo) {
        this.tipo = tipo == null ? "" : tipo;
        this.cuerpo = cuerpo;
    }

    String json() {
        return new String(cuerpo, UTF_8);
    }

    Map<String, String> formulario() {
        Map<String, String> campos = new HashMap<>();
        for (String par : new String(cuerpo, UTF_8).split("&")) {
            if (par.isEmpty()) continue;
            int i = par.indexOf('=');
            String clave = i < 0 ? par : par.substring(0, i);
            String valor = i < 0 ? "" : par.substring(i + 1);
            campos.put(URLDecoder.decode(clave, UTF_8), URLDecoder.decode(valor, UTF_8));
        }
        return campos;
    }

    Map<String, Parte> partes() {
        Matcher b = BOUNDARY.matcher(tipo);
        if (!tipo.startsWith("multipart/form-data") || !b.find())
            throw new IllegalArgumentException("Se esperaba multipart/form-data con boundary");
        byte[] separador = ("\r\n--" + b.group(1)).getBytes(ISO_8859_1);
        byte[] finCabeceras = "\r\n\r\n".getBytes(ISO_8859_1);
        Map<String, Parte> partes = new LinkedHashMap<>();
        int pos = indice(cuerpo, Arrays.copyOfRange(separador, 2, separador.length), 0);
        if (pos < 0) return partes;
        pos += separador.length - 2;
        while (pos + 1 < cuerpo.length && !(cuerpo[pos] == '-' && cuerpo[pos + 1] == '-')) {
            int inicio = indice(cuerpo, finCabeceras, pos);
            int fin = inicio < 0 ? -1 : indice(cuerpo, separador, inicio + finCabeceras.length);
            if (fin < 0) throw new IllegalArgumentException("multipart incompleto");
            String cabeceras = new String(cuerpo, pos, inicio - pos, ISO_8859_1);
            Matcher nombre = NOMBRE.matcher(cabeceras);
            Matcher archivo = ARCHIVO.matcher(cabeceras);
            if (nombre.find()) {
                byte[] datos = Arrays.copyOfRange(cuerpo, inicio + finCabeceras.length, fin);
                partes.put(nombre.group(1), new Parte(archivo.find() ? archivo.group(1) : null, datos));
            }
            pos = fin + separador.length;
        }
        return partes;
    }

    private static int indice(byte[] datos, byte[] buscado, int desde) {
        for (int i = desde; i <= datos.length - buscado.length; i++) {
            int j = 0;
            while (j < buscado.length && datos[i + j] == buscado[j]) j++;
            if (j == buscado.length) return i;
        }
        return -1;
    }
}
