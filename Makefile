build:
	javac -d out $$(find src -name "*.java")
