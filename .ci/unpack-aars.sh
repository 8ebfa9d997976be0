#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class paths, res for aapt) and generates R with Debian's aapt.
set -euo pipefail
fw="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-res $t/generated-sources/r
unpack() { # aar, classes dir
  local aar="$1" out="$2" name tmp
  name=$(basename "$aar" .aar)
  tmp=$t/aar-res/$name
  [ -d "$tmp" ] && return 0
  mkdir -p "$tmp"
  unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d "$out"
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  if [ -f "$tmp/res/values/values.xml" ]; then
    sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z]+)"/<attr name="\1"/g; s/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' "$tmp/res/values/values.xml"
  fi
  return 0
}
for a in $t/aars/*.aar; do [ -f "$a" ] && unpack "$a" $t/classes; done
for a in $t/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $t/test-classes; done
res=(); pk=()
for d in $t/aars/*.aar; do
  n=$t/aar-res/$(basename "$d" .aar)
  if [ -d "$n/res" ] && [ -n "$(ls -A "$n/res")" ]; then
    res+=(-S "$n/res")
    pk+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$n/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pk[*]}:butterknife")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$extra" -I "$fw" -A src/main/assets -F $t/resources.ap_
