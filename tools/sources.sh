#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources): lays out the sources to compile in OUT as links to
# src/main/java and stubs/android, less the files named in excluded-sources.txt (one path a line, sorted;
# lines starting with # are comments). Kotlin and javac both compile OUT.
# usage: sources.sh BASEDIR OUT
set -euo pipefail
base=$1; out=$2
cd "$base"
rm -rf "$out"; mkdir -p "$out"
{ find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)
  [ -d stubs/android ] && find stubs/android -type f \( -name '*.java' -o -name '*.kt' \); } | sort \
  | comm -23 - <(sed -e '/^#/d' -e '/^[[:space:]]*$/d' excluded-sources.txt | sort -u) \
  | while IFS= read -r f; do
      rel=${f#src/main/java/}; rel=${rel#stubs/android/}
      mkdir -p "$out/$(dirname "$rel")"
      ln -s "$base/$f" "$out/$rel"
    done
