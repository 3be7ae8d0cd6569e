/*
 * Entry point that accepts three to five command-line arguments, sets the parser's language level,
 * sends root-logger output to one log file, and then passes the source path, optional method name,
 * repository base directory and output path to JavaParserProcessor.process. Logging is configured
 * before process runs, so everything that step logs lands in the file. Without an explicit log
 * path, the log file sits next to the output file with a .log extension.
 */
package com.java.ast;

import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.StaticJavaParser;
import com.java.ast.processor.JavaParserProcessor;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main application class which starts the AST parsing of the provided java
 * application
 *
 */
public class App {
	private static final Logger log = LoggerFactory.getLogger(App.class);

	public static void main(final String[] args) throws IOException {
		// Must be set before any parsing so that sources using Java 16 syntax, such as records,
		// are accepted.
		StaticJavaParser.getConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_16);
		// Any other argument count logs the usage error and exits without processing.
		if (args.length != 5 && args.length != 4 && args.length != 3) {
			log.error("Please provide the path to the source code repository dir. and the output file");
			return;
		} else {
			if (args.length == 5) {
				String repoOrJavaFilePath = args[0];
				String methodName = args[1];
				String repoBasePath = args[2];
				String outputPath = args[3];
				File repoDirOrJavaFilePath = new File(repoOrJavaFilePath);
				File repoBaseDir = new File(repoBasePath);

				String logFileLocation = args[4];
				setLogFileLocation(logFileLocation, outputPath);
				JavaParserProcessor.process(repoDirOrJavaFilePath, methodName, repoBaseDir, outputPath);

			} else if (args.length == 4) {
				String repoOrJavaFilePath = args[0];
				File repoDirOrJavaFilePath = new File(repoOrJavaFilePath);
				String repoBasePath = args[1];
				String outputPath = args[2];
				String logFileLocation = args[3];

				// Four arguments have two layouts: a fourth argument containing ".log" is a log
				// path, otherwise the layout is source, method name, base dir, output.
				if (logFileLocation.contains(".log")) {
					File repoBaseDir = new File(repoBasePath);
					setLogFileLocation(logFileLocation, outputPath);
					JavaParserProcessor.process(repoDirOrJavaFilePath, "", repoBaseDir, outputPath);

				} else {
					// Here the arguments shift: "Foo.java run /repo out.json" gives method "run",
					// base dir "/repo", output "out.json" and log "out.log".
					String methodName = repoBasePath;

					File repoBaseDir = new File(outputPath);
					setLogFileLocation("same", logFileLocation);
					JavaParserProcessor.process(repoDirOrJavaFilePath, methodName, repoBaseDir, logFileLocation);
				}
			} else {
				String repoOrJavaFilePath = args[0];
				String repoBasePath = args[1];
				String outputPath = args[2];

				File repoDirOrJavaFilePath = new File(repoOrJavaFilePath);
				File repoBaseDir = new File(repoBasePath);

				setLogFileLocation("same", outputPath);
				JavaParserProcessor.process(repoDirOrJavaFilePath, "", repoBaseDir, outputPath);
			}
		}
	}

	/**
	 * The value "same" derives the log path from outputPath, and any other value is used as the
	 * log file path itself.
	 */
	public static void setLogFileLocation(String logFileLocation, String outputPath) {
		if (logFileLocation.equals("same")) {
			// Replaces only the output file's own extension, so "./out/result.json" gives
			// "./out/result.log".
			configureLogging(outputPath.replaceFirst("\\.[^./\\\\]*$", "").concat(".log"));
		} else {
			configureLogging(logFileLocation);
		}

	}

	/**
	 * Replaces the root logger's appenders with one file appender that truncates logFileLocation
	 * when it opens, so later output from loggers inheriting root goes to that file.
	 */
	public static void configureLogging(String logFileLocation) {
		LoggerContext context = (LoggerContext) LogManager.getContext(false);
		Configuration config = context.getConfiguration();

		// Build a new PatternLayout
		PatternLayout layout = PatternLayout.newBuilder()
				.withPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%t] %-5level %logger{36} - %msg%n").build();

		// Create FileAppender
		FileAppender appender = FileAppender.newBuilder().setName("FileAppender").withFileName(logFileLocation)
				.setLayout(layout).withAppend(false) // Ensure it overwrites the file
				.build();

		// The appender is started before it is attached, so it accepts events as soon as the
		// loggers are updated.
		appender.start();
		config.addAppender(appender);

		// Get the root logger configuration and set the new appender
		LoggerConfig loggerConfig = config.getLoggerConfig("");
		loggerConfig.getAppenders().forEach((name, oldAppender) -> {
			loggerConfig.removeAppender(name);
		});
		// A null level and a null filter let every event that reaches the root logger through to
		// the file.
		loggerConfig.addAppender(appender, null, null);
		// Pushes the changed configuration to loggers that were already created.
		context.updateLoggers(config);
		// Show log file output path
		System.out.println("Log file location set to: " + logFileLocation);
	}
}
