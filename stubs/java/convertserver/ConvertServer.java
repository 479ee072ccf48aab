/*
 * Stand-in for the conversion server, which can't be had: a small HTTP server on this machine that
 * hands each conversion to Debian's tools (LibreOffice, poppler-utils, img2pdf, qpdf, tiffcp).
 * POST /convert?ability=NAME with a zip of the sources (in order) answers the result file, or 500
 * with the tool's output when a tool fails. Start: java ... convertserver.ConvertServer PORT
 */
package convertserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ConvertServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("conversion server on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/convert", ConvertServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Path work = Files.createTempDirectory("convert");
        try {
            List<Path> sources = new ArrayList<>();
            try (ZipInputStream zip = new ZipInputStream(exchange.getRequestBody())) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    String extension = name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
                    Path source = work.resolve("in" + sources.size() + "." + extension);
                    Files.copy(zip, source);
                    sources.add(source);
                }
            }
            Path result = convert(exchange.getRequestURI().getQuery().replace("ability=", ""), sources, work);
            exchange.sendResponseHeaders(200, Files.size(result));
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(result, out);
            }
        } catch (Exception e) {
            byte[] message = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, message.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(message);
            }
        } finally {
            try (Stream<Path> paths = Files.walk(work)) {
                paths.map(Path::toFile).sorted((a, b) -> b.getPath().compareTo(a.getPath())).forEach(File::delete);
            }
        }
    }

    static Path convert(String ability, List<Path> sources, Path work) throws Exception {
        if (sources.isEmpty()) {
            throw new IOException("no source file");
        }
        Path source = sources.get(0);
        switch (ability) {
            case "WORD_TO_PDF":
            case "EXCEL_TO_PDF":
            case "PPT_TO_PDF":
                return office(work, source, "pdf", null);
            case "IMAGE_TO_PDF":
                List<String> command = new ArrayList<>(Arrays.asList("img2pdf", "-o", "result.pdf"));
                sources.forEach(image -> command.add(image.toString()));
                run(work, command.toArray(new String[0]));
                return work.resolve("result.pdf");
            case "PDF_TO_WORD":
                return office(work, source, "docx", "writer_pdf_import");
            case "PDF_TO_PPT":
                return office(work, source, "pptx", "impress_pdf_import");
            case "PDF_TO_EXCEL":
                // no tool goes straight to a sheet: the text's layout columns become tab-separated cells
                run(work, "pdftotext", "-layout", source.toString(), "text.txt");
                Path table = work.resolve("table.csv");
                Files.write(table, Files.readAllLines(work.resolve("text.txt")).stream()
                        .map(line -> line.trim().replaceAll(" {2,}", "\t")).collect(Collectors.toList()));
                return office(work, table, "xlsx", "CSV:9,34,76");
            case "PDF_TO_IMAGE":
                return pages(work, source);
            case "WORD_TO_IMAGE":
            case "EXCEL_TO_IMAGE":
            case "PPT_TO_IMAGE":
                return pages(work, office(work, source, "pdf", null));
            case "PDF_TO_TIFF":
                run(work, "pdftoppm", "-tiff", "-tiffcompression", "lzw", "-r", "100", source.toString(), "page");
                List<String> tiffs = new ArrayList<>(Arrays.asList("tiffcp"));
                tiffs.addAll(list(work, "page-"));
                tiffs.add("result.tif");
                run(work, tiffs.toArray(new String[0]));
                return work.resolve("result.tif");
            case "PDF_ADD_WATER":
                Files.write(work.resolve("watermark.txt"), "WATERMARK".getBytes(StandardCharsets.UTF_8));
                Path watermark = office(work, work.resolve("watermark.txt"), "pdf", null);
                run(work, "qpdf", source.toString(), "--overlay", watermark.toString(), "--repeat=1", "--", "result.pdf");
                return work.resolve("result.pdf");
            default:
                throw new IOException("unknown ability " + ability);
        }
    }

    /** LibreOffice, headless, with a profile of its own so that conversions may run side by side. */
    private static Path office(Path work, Path source, String format, String filter) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("soffice", "--headless",
                "-env:UserInstallation=" + work.resolve("profile").toUri()));
        if (filter != null) {
            command.add("--infilter=" + filter);
        }
        command.addAll(Arrays.asList("--convert-to", format, "--outdir", "out", source.toString()));
        run(work, command.toArray(new String[0]));
        String name = source.getFileName().toString();
        Path result = work.resolve("out").resolve(name.substring(0, name.lastIndexOf('.') + 1) + format);
        if (!Files.exists(result)) {
            throw new IOException("LibreOffice could not convert " + name + " to " + format);
        }
        return result;
    }

    /** A zip of the PDF's pages as PNG images, in page order. */
    private static Path pages(Path work, Path pdf) throws Exception {
        run(work, "pdftoppm", "-png", "-r", "100", pdf.toString(), "page");
        Path result = work.resolve("result.zip");
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(result))) {
            for (String page : list(work, "page-")) {
                zip.putNextEntry(new ZipEntry(page));
                Files.copy(work.resolve(page), zip);
                zip.closeEntry();
            }
        }
        return result;
    }

    /** The names in work that start with prefix, sorted; pdftoppm pads page numbers to one width. */
    private static List<String> list(Path work, String prefix) throws IOException {
        try (Stream<Path> files = Files.list(work)) {
            return files.map(file -> file.getFileName().toString()).filter(name -> name.startsWith(prefix))
                    .sorted().collect(Collectors.toList());
        }
    }

    private static void run(Path work, String... command) throws Exception {
        Path log = work.resolve("tool.log");
        Process process = new ProcessBuilder(command).directory(work.toFile())
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        if (!process.waitFor(5, TimeUnit.MINUTES)) {
            process.destroyForcibly();
            throw new IOException(command[0] + " timed out");
        }
        if (process.exitValue() != 0) {
            throw new IOException(command[0] + " failed: " + new String(Files.readAllBytes(log), StandardCharsets.UTF_8));
        }
    }
}
